// Stand-in for the game engine: a fade-in modifier (alpha 0 to 1 over the seconds).
package org.andengine.c.a;

public class f extends org.andengine.f.h.e {

	public f(final float seconds) {
		super(seconds, 0f, 1f, null);
	}

	@Override
	protected void apply(final org.andengine.c.a_2 item, final float progress) {
		item.setAlpha(value(progress));
	}
}
