// Stand-in for the game engine: the texture manager (the game reaches it through the activity's
// q()); it records the textures loaded into it. Nothing reaches a GPU.
package org.andengine.opengl;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TextureManager {

	private final Set<Object> loaded = new CopyOnWriteArraySet<Object>();

	public TextureManager() {
	}

	/** Loads a bitmap atlas. */
	public void a(final org.andengine.opengl.c.a.a.a_2 atlas) {
		load(atlas);
	}

	// ===== used inside the stand-in =====

	public void load(final Object texture) {
		if (texture != null) {
			this.loaded.add(texture);
		}
	}
}
