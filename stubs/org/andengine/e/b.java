// Stand-in for the game engine: the callback of the resources step of game creation.
package org.andengine.e;

public interface b {

	/** Resources are ready. */
	void a();
}
