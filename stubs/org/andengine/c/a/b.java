// Stand-in for the game engine: a delay modifier (seconds, listener); it changes nothing itself.
package org.andengine.c.a;

public class b extends org.andengine.f.h.e {

	public b(final float seconds, final i listener) {
		super(seconds, listener);
	}

	@Override
	protected void apply(final org.andengine.c.a_2 item, final float progress) {
	}
}
