// Stand-in for the game engine: the callback of the populate-scene step of game creation.
package org.andengine.e;

public interface d {

	/** The scene is populated; the engine then shows it. */
	void a();
}
