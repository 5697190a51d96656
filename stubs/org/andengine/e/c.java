// Stand-in for the game engine: the callback of the create-scene step of game creation.
package org.andengine.e;

public interface c {

	/** The first scene is made. */
	void a(org.andengine.c.b.e scene);
}
