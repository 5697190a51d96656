// Stand-in for the game engine: an engine limited to a number of frames a second.
package org.andengine.b;

public class e extends a_2 {

	public e(final org.andengine.b.c.b options, final int framesPerSecond) {
		super(options, framesPerSecond);
	}
}
