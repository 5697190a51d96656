// Stand-in for the game engine: a sprite (x, y, texture region, vertex buffer manager); also a
// touch area that handles nothing itself.
package org.andengine.c.d;

public class e extends org.andengine.c.a_2 implements org.andengine.c.b.d {

	/** Width. */
	protected float b_4;
	private final float height;
	private boolean flipped;

	public e(final float x, final float y, final org.andengine.opengl.c.d.b region,
			final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y);
		if (region == null) {
			throw new IllegalArgumentException("a sprite needs a texture region");
		}
		this.b_4 = region.d();
		this.height = region.e();
	}

	/** Width. */
	public float c() {
		return this.b_4;
	}

	/** Height. */
	public float d() {
		return this.height;
	}

	/** Flips the image horizontally. */
	public void e(final boolean flipped) {
		this.flipped = flipped;
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 event, final float localX, final float localY) {
		return false;
	}

	@Override
	protected float boundsWidth() {
		return this.b_4;
	}

	@Override
	protected float boundsHeight() {
		return this.height;
	}
}
