// Stand-in for the game engine: a HUD, a scene held by the camera over the shown scene; its
// touches come in camera coordinates.
package org.andengine.b.a.a;

public class a extends org.andengine.c.b.e {

	public a() {
	}
}
