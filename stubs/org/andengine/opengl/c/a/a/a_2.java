// Stand-in for the game engine: a bitmap texture atlas (texture manager, width, height, options).
package org.andengine.opengl.c.a.a;

public class a_2 {

	private final org.andengine.opengl.TextureManager textureManager;
	private final int width;
	private final int height;
	private final org.andengine.opengl.c.f options;

	public a_2(final org.andengine.opengl.TextureManager textureManager, final int width, final int height,
			final org.andengine.opengl.c.f options) {
		this.textureManager = textureManager;
		this.width = width;
		this.height = height;
		this.options = options;
	}
}
