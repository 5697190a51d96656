// Stand-in for the game engine: a modifier, something that changes an entity over some seconds.
package org.andengine.f.h;

import java.util.function.DoubleUnaryOperator;

public abstract class e {

	/** Frame times are float seconds; this absorbs their rounding. */
	private static final double EPSILON = 1e-4;

	private final float seconds;
	private final org.andengine.c.a.i listener;
	private final float from;
	private final float to;
	private final DoubleUnaryOperator ease;

	protected e(final float seconds, final org.andengine.c.a.i listener) {
		this(seconds, listener, 0, 0, null);
	}

	/** A modifier that takes a value from one number to another; a null ease is linear. */
	protected e(final float seconds, final float from, final float to, final DoubleUnaryOperator ease) {
		this(seconds, null, from, to, ease);
	}

	private e(final float seconds, final org.andengine.c.a.i listener, final float from, final float to,
			final DoubleUnaryOperator ease) {
		this.seconds = seconds;
		this.listener = listener;
		this.from = from;
		this.to = to;
		this.ease = ease;
	}

	// ===== used inside the stand-in: an entity calls these for each of its registrations =====

	public float getSeconds() {
		return this.seconds;
	}

	/** First frame on the item: the listener hears "started". */
	public void onStart(final org.andengine.c.a_2 item) {
		begin(item);
		if (this.listener != null) {
			this.listener.b(this, (Object) item);
		}
	}

	/** Sets the item's value for the seconds run so far; true once the modifier is done. */
	public boolean onProgress(final org.andengine.c.a_2 item, final double elapsed) {
		final boolean done = elapsed + EPSILON >= this.seconds;
		final float progress = done ? 1f : (float) (elapsed / this.seconds);
		apply(item, progress);
		return done;
	}

	/** Done: the listener hears "finished". */
	public void onFinish(final org.andengine.c.a_2 item) {
		if (this.listener != null) {
			this.listener.a(this, (Object) item);
		}
	}

	/** Called once before the first value is set. */
	protected void begin(final org.andengine.c.a_2 item) {
	}

	/** Sets the item's value for progress 0..1 (not yet eased). */
	protected abstract void apply(org.andengine.c.a_2 item, float progress);

	/** The value at a progress: from + (to - from) * ease(progress). */
	protected float value(final float progress) {
		final float p = this.ease == null ? progress : (float) this.ease.applyAsDouble(progress);
		return this.from + (this.to - this.from) * p;
	}
}
