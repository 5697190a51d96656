// Stand-in for the game engine: a one-shot timer (seconds, callback), an update handler.
package org.andengine.b.b.c;

public class b implements org.andengine.b.b.d {

	/** Frame times are float seconds; this absorbs their rounding so 100 frames of 0.02 s make 2 s. */
	private static final double EPSILON = 1e-4;

	private final float seconds;
	private final a callback;
	private double elapsed;
	private boolean fired;

	public b(final float seconds, final a callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	@Override
	public void a_(final float secondsElapsed) {
		if (this.fired) {
			return;
		}
		this.elapsed += secondsElapsed;
		if (this.elapsed + EPSILON >= this.seconds) {
			// A fired timer stays registered but does nothing more.
			this.fired = true;
			if (this.callback != null) {
				this.callback.a(this);
			}
		}
	}
}
