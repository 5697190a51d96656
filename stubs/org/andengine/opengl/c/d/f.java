// Stand-in for the game engine: a tiled texture region (columns x rows tiles of one size).
package org.andengine.opengl.c.d;

public class f implements c {

	private final float x;
	private final float y;
	private final float tileWidth;
	private final float tileHeight;
	private final int columns;
	private final int rows;

	/** Built by the region factory. */
	public f(final float x, final float y, final float tileWidth, final float tileHeight, final int columns, final int rows) {
		this.x = x;
		this.y = y;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		this.columns = columns;
		this.rows = rows;
	}

	/** Tile width. */
	@Override
	public float d() {
		return this.tileWidth;
	}

	/** Tile height. */
	@Override
	public float e() {
		return this.tileHeight;
	}

	@Override
	public int getTileCount() {
		return this.columns * this.rows;
	}
}
