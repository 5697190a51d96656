// Stand-in for the game engine: a texture pack (its texture and its region library).
package org.andengine.d.a.a.a.a.a;

public class b {

	private final org.andengine.opengl.TextureManager textureManager;
	private final String texturePath;
	private final j library;

	b(final org.andengine.opengl.TextureManager textureManager, final String texturePath, final j library) {
		this.textureManager = textureManager;
		this.texturePath = texturePath;
		this.library = library;
	}

	/** Loads the pack's texture into the texture manager. */
	public void b() {
		if (this.textureManager != null) {
			this.textureManager.load(this);
		}
	}

	/** The region library. */
	public j a() {
		return this.library;
	}
}
