// Stand-in for the game engine: a tiled texture region; its width and height are one tile's.
package org.andengine.opengl.c.d;

public interface c extends b {

	/** Number of tiles (used inside the stand-in). */
	int getTileCount();
}
