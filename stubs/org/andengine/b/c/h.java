// Stand-in for the game engine: the wake lock of the engine options.
package org.andengine.b.c;

public enum h {
	SCREEN_ON
}
