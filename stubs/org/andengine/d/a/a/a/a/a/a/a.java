// Stand-in for the game engine: thrown by the texture pack loader when a pack is missing or bad.
package org.andengine.d.a.a.a.a.a.a;

public class a extends Exception {

	private static final long serialVersionUID = 1L;

	public a(final String message, final Throwable cause) {
		super(message, cause);
	}
}
