// Stand-in for the game engine: a frame-rate logger, an update handler that logs frames a second.
package org.andengine.c.e;

import android.util.Log;

public class c implements org.andengine.b.b.d {

	private int frames;
	private float seconds;

	public c() {
	}

	@Override
	public void a_(final float secondsElapsed) {
		this.frames++;
		this.seconds += secondsElapsed;
		if (this.seconds >= 1f) {
			Log.d("Engine", String.format(java.util.Locale.US, "FPS: %.2f", this.frames / this.seconds));
			this.frames = 0;
			this.seconds = 0;
		}
	}
}
