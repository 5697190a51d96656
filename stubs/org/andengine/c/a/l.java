// Stand-in for the game engine: a scale modifier about a point (seconds, from, to, centre x, y),
// the point given in the entity's own coordinates.
package org.andengine.c.a;

public class l extends org.andengine.f.h.e {

	private final float centerX;
	private final float centerY;

	public l(final float seconds, final float from, final float to, final float centerX, final float centerY) {
		super(seconds, from, to, null);
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	protected void begin(final org.andengine.c.a_2 item) {
		item.setScaleCenter(this.centerX, this.centerY);
	}

	@Override
	protected void apply(final org.andengine.c.a_2 item, final float progress) {
		item.f(value(progress));
	}
}
