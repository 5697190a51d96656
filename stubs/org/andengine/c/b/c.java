// Stand-in for the game engine: a scene's touch listener, offered what no touch area handled.
package org.andengine.c.b;

public interface c {

	/** True when handled. */
	boolean a(e scene, org.andengine.input.a.a_2 event);
}
