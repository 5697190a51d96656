// Stand-in for the game engine: the callback of a one-shot timer.
package org.andengine.b.b.c;

public interface a {

	/** Called once, on the engine's frame, when the timer's time has passed. */
	void a(b timer);
}
