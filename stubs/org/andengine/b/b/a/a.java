// Stand-in for the game engine: a physics handler that moves its entity by velocity x seconds.
package org.andengine.b.b.a;

public class a implements org.andengine.b.b.d {

	private final org.andengine.c.a_2 entity;
	private volatile float velocityX;

	public a(final org.andengine.c.a_2 entity) {
		this.entity = entity;
	}

	/** Sets the velocity on x, in units a second. */
	public void b(final float velocityX) {
		this.velocityX = velocityX;
	}

	@Override
	public void a_(final float secondsElapsed) {
		final float v = this.velocityX;
		if (v != 0) {
			this.entity.c(this.entity.p() + v * secondsElapsed);
		}
	}
}
