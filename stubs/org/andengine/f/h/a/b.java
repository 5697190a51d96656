// Stand-in for the game engine: an ease function for modifiers, the same curve as a.
package org.andengine.f.h.a;

public final class b {

	private b() {
	}

	public static a a() {
		return a.a();
	}
}
