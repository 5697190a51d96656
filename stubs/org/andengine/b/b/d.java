// Stand-in for the game engine: an update handler, called once a frame.
package org.andengine.b.b;

public interface d {

	/** Called once a frame with the seconds elapsed since the previous frame. */
	void a_(float secondsElapsed);
}
