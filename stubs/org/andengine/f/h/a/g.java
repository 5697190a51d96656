// Stand-in for the game engine: an ease function for modifiers. Only its ends matter to the game
// (0 gives 0, 1 gives 1); between them it follows a plain smooth in-out curve.
package org.andengine.f.h.a;

import java.util.function.DoubleUnaryOperator;

public final class g implements DoubleUnaryOperator {

	private static final g INSTANCE = new g();

	private g() {
	}

	public static g a() {
		return INSTANCE;
	}

	@Override
	public double applyAsDouble(final double progress) {
		final double p = Math.max(0, Math.min(1, progress));
		return p * p * (3 - 2 * p);
	}
}
