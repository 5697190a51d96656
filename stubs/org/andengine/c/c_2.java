// Stand-in for the game engine: the entity interface (anything that can hang in the scene tree).
package org.andengine.c;

public interface c_2 {

	/** Sets the culling flag (a scene takes b(boolean) as "bind touch areas on down"). */
	void b(boolean flag);
}
