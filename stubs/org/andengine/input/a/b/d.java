// Stand-in for the game engine: a scroll detector that measures on the surface (the view, in
// camera units), so moving the camera does not feed back into the distances.
package org.andengine.input.a.b;

public class d extends b {

	public d(final c listener) {
		super(listener);
	}

	@Override
	protected float xOf(final org.andengine.input.a.a_2 event) {
		return event.getSurfaceX();
	}

	@Override
	protected float yOf(final org.andengine.input.a.a_2 event) {
		return event.getSurfaceY();
	}
}
