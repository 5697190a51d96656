// Stand-in for the game engine: a resolution policy (the view is filled; touches are mapped onto
// the camera by the view's size).
package org.andengine.b.c.a;

public class b {

	public b() {
	}
}
