// Stand-in for the game engine: a scroll detector; fed touch events, it tells its listener when a
// drag starts, each step's distance, and when it ends.
package org.andengine.input.a.b;

import android.view.MotionEvent;

public class b {

	private final c listener;
	private volatile boolean enabled = true;

	private boolean tracking;
	private int pointerId;
	private long downTime;
	private float lastX;
	private float lastY;

	protected b(final c listener) {
		this.listener = listener;
	}

	public void a(final boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Feeds one event; true when it was used. A MOVE of a gesture not yet tracked (its DOWN was
	 * not fed) starts tracking there.
	 */
	public boolean a(final org.andengine.input.a.a_2 event) {
		if (!this.enabled) {
			return false;
		}
		final MotionEvent motionEvent = event.i();
		final int action = motionEvent.getActionMasked();
		final float x = xOf(event);
		final float y = yOf(event);
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				start(event, motionEvent, x, y);
				return true;
			case MotionEvent.ACTION_MOVE:
				if (!this.tracking || this.pointerId != event.getPointerId()
						|| this.downTime != motionEvent.getDownTime()) {
					start(event, motionEvent, x, y);
					return true;
				}
				final float dx = x - this.lastX;
				final float dy = y - this.lastY;
				this.lastX = x;
				this.lastY = y;
				this.listener.b(this, this.pointerId, dx, dy);
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (!this.tracking) {
					return false;
				}
				this.tracking = false;
				this.listener.c(this, this.pointerId, x - this.lastX, y - this.lastY);
				return true;
			default:
				return false;
		}
	}

	private void start(final org.andengine.input.a.a_2 event, final MotionEvent motionEvent, final float x, final float y) {
		this.tracking = true;
		this.pointerId = event.getPointerId();
		this.downTime = motionEvent.getDownTime();
		this.lastX = x;
		this.lastY = y;
		this.listener.a(this, this.pointerId, 0, 0);
	}

	/** The coordinates the distances are measured in: the event's own. */
	protected float xOf(final org.andengine.input.a.a_2 event) {
		return event.b();
	}

	protected float yOf(final org.andengine.input.a.a_2 event) {
		return event.getY();
	}
}
