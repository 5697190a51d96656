// Stand-in for the game engine: texture options (filtering and wrapping; nothing is drawn here).
package org.andengine.opengl.c;

public final class f {

	/** The options the game's atlases use. */
	public static final f i = new f();

	private f() {
	}
}
