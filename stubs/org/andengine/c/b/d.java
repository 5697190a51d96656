// Stand-in for the game engine: a touch area of a scene.
package org.andengine.c.b;

public interface d {

	/** A touch inside the area, in its own coordinates; true when handled. */
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}
