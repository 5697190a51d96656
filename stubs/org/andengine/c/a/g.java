// Stand-in for the game engine: a fade-out modifier (alpha 1 to 0 over the seconds).
package org.andengine.c.a;

public class g extends org.andengine.f.h.e {

	public g(final float seconds) {
		super(seconds, 1f, 0f, null);
	}

	@Override
	protected void apply(final org.andengine.c.a_2 item, final float progress) {
		item.setAlpha(value(progress));
	}
}
