// Stand-in for the game engine: the screen orientation of the engine options.
package org.andengine.b.c;

public enum e {
	LANDSCAPE_FIXED
}
