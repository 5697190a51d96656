// Stand-in for the game engine: a texture region (a rectangle of a texture); only its size is kept.
package org.andengine.opengl.c.d;

public class d implements b {

	private final float width;
	private final float height;

	/** Built by the texture pack loader. */
	public d(final float width, final float height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public float d() {
		return this.width;
	}

	@Override
	public float e() {
		return this.height;
	}
}
