// Stand-in for the game engine: the texture pack loader (texture manager, asset folder). It reads
// a TexturePacker-style XML pack: <texture file=".." width=".." height=".."> holding one
// <textureregion id=".." x=".." y=".." width=".." height=".."/> per region.
package org.andengine.d.a.a.a.a.a;

import android.content.res.AssetManager;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses a texture pack XML from the assets into regions keyed by id, wrapping read, parse and
 * runtime failures in the loader's exception. Regions keep only width and height here, since x and
 * y are never read, unlike the engine's loader, whose regions keep their place in the texture.
 */
public class c {

	private final org.andengine.opengl.TextureManager textureManager;
	private final String assetFolder;

	public c(final org.andengine.opengl.TextureManager textureManager, final String assetFolder) {
		this.textureManager = textureManager;
		this.assetFolder = assetFolder == null ? "" : assetFolder;
	}

	/** Reads the pack file from the assets, under the loader's folder. */
	public b a(final AssetManager assets, final String file) throws org.andengine.d.a.a.a.a.a.a.a {
		final String path = this.assetFolder + file;
		try (InputStream in = assets.open(path)) {
			final XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			String textureFile = null;
			final j library = new j(path);
			int regionCount = 0;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if ("texture".equals(parser.getName())) {
					textureFile = required(parser, "file");
					optionalInt(parser, "width");
					optionalInt(parser, "height");
				} else if ("textureregion".equals(parser.getName())) {
					if (textureFile == null) {
						throw new IllegalArgumentException("<textureregion> outside <texture>");
					}
					final int id = Integer.parseInt(required(parser, "id").trim());
					library.put(id, new org.andengine.opengl.c.d.d(Integer.parseInt(required(parser, "width").trim()),
							Integer.parseInt(required(parser, "height").trim())));
					regionCount++;
				}
			}
			if (textureFile == null) {
				throw new IllegalArgumentException("no <texture> element");
			}
			if (regionCount == 0) {
				throw new IllegalArgumentException("no <textureregion> element");
			}
			return new b(this.textureManager, this.assetFolder + textureFile, library);
		} catch (final IOException | XmlPullParserException | RuntimeException e) {
			throw new org.andengine.d.a.a.a.a.a.a.a("cannot load texture pack " + path + ": " + e.getMessage(), e);
		}
	}

	private static String required(final XmlPullParser parser, final String name) {
		final String value = parser.getAttributeValue(null, name);
		if (value == null) {
			throw new IllegalArgumentException("<" + parser.getName() + "> has no " + name);
		}
		return value;
	}

	private static int optionalInt(final XmlPullParser parser, final String name) {
		final String value = parser.getAttributeValue(null, name);
		return value == null ? 0 : Integer.parseInt(value.trim());
	}
}
