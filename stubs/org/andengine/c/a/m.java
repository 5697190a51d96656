// Stand-in for the game engine: a scale modifier (seconds, from, to[, ease]).
package org.andengine.c.a;

import java.util.function.DoubleUnaryOperator;

public class m extends org.andengine.f.h.e {

	public m(final float seconds, final float from, final float to) {
		this(seconds, from, to, null);
	}

	public m(final float seconds, final float from, final float to, final DoubleUnaryOperator ease) {
		super(seconds, from, to, ease);
	}

	@Override
	protected void apply(final org.andengine.c.a_2 item, final float progress) {
		item.f(value(progress));
	}
}
