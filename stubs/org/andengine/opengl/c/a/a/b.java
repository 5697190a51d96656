// Stand-in for the game engine: the region factory for bitmap atlases. Images are read from the
// assets under the folder set with a(folder); only their size is read.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class b {

	private static volatile String assetBasePath = "";

	private b() {
	}

	/** Sets the asset folder the file names below are taken from, e.g. "gfx/". */
	public static void a(final String assetBasePath) {
		b.assetBasePath = assetBasePath == null ? "" : assetBasePath;
	}

	/**
	 * A tiled region of the image file placed at (x, y) in the atlas; each tile is the image's
	 * size divided by columns and rows.
	 */
	public static org.andengine.opengl.c.d.f a(final a_2 atlas, final Context context, final String file,
			final int x, final int y, final int columns, final int rows) {
		if (columns <= 0 || rows <= 0) {
			throw new IllegalArgumentException("columns and rows must be positive: " + columns + " x " + rows);
		}
		final String path = assetBasePath + file;
		final int[] size = imageSize(context.getAssets(), path);
		return new org.andengine.opengl.c.d.f(size[0] / (float) columns, size[1] / (float) rows, columns, rows);
	}

	/** Width and height of an image asset: from a PNG's header, else through BitmapFactory. */
	private static int[] imageSize(final AssetManager assets, final String path) {
		try (InputStream in = assets.open(path)) {
			final byte[] header = new byte[24];
			int read = 0;
			while (read < header.length) {
				final int n = in.read(header, read, header.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
			if (read == header.length && (header[0] & 0xff) == 0x89 && header[1] == 'P' && header[2] == 'N'
					&& header[3] == 'G' && header[12] == 'I' && header[13] == 'H' && header[14] == 'D' && header[15] == 'R') {
				return new int[] { bigEndianInt(header, 16), bigEndianInt(header, 20) };
			}
		} catch (final IOException e) {
			throw new IllegalStateException("cannot read image asset " + path, e);
		}
		try (InputStream in = assets.open(path)) {
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(in, null, options);
			if (options.outWidth > 0 && options.outHeight > 0) {
				return new int[] { options.outWidth, options.outHeight };
			}
		} catch (final IOException e) {
			throw new IllegalStateException("cannot read image asset " + path, e);
		}
		throw new IllegalStateException("not a readable image: " + path);
	}

	private static int bigEndianInt(final byte[] bytes, final int offset) {
		return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16) | ((bytes[offset + 2] & 0xff) << 8)
				| (bytes[offset + 3] & 0xff);
	}
}
