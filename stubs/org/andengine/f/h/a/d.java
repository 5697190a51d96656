// Stand-in for the game engine: an ease function for modifiers, the same curve as a.
package org.andengine.f.h.a;

public final class d {

	private d() {
	}

	public static a a() {
		return a.a();
	}
}
