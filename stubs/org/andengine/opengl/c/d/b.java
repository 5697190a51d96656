// Stand-in for the game engine: a texture region.
package org.andengine.opengl.c.d;

public interface b {

	/** Width. */
	float d();

	/** Height. */
	float e();
}
