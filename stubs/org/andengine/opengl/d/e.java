// Stand-in for the game engine: the vertex buffer manager sprites are made with (no buffers here).
package org.andengine.opengl.d;

public class e {

	public e() {
	}
}
