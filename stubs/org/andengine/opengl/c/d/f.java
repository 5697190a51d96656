// Stand-in for the game engine: a tiled texture region (columns x rows tiles of one size); its
// width and height are one tile's.
package org.andengine.opengl.c.d;

public class f extends d implements c {

	private final int columns;
	private final int rows;

	/** Built by the region factory. */
	public f(final float tileWidth, final float tileHeight, final int columns, final int rows) {
		super(tileWidth, tileHeight);
		this.columns = columns;
		this.rows = rows;
	}

	@Override
	public int getTileCount() {
		return this.columns * this.rows;
	}
}
