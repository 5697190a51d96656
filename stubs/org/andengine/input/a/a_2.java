// Stand-in for the game engine: a touch event, in the coordinates of the scene (or HUD) that gets
// it, with the MotionEvent it came from.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {

	private final float x;
	private final float y;
	private final float surfaceX;
	private final float surfaceY;
	private final int pointerId;
	private final MotionEvent motionEvent;

	/** Built by the engine: x, y in scene units; surfaceX, surfaceY on the view, in camera units. */
	public a_2(final float x, final float y, final float surfaceX, final float surfaceY, final int pointerId,
			final MotionEvent motionEvent) {
		this.x = x;
		this.y = y;
		this.surfaceX = surfaceX;
		this.surfaceY = surfaceY;
		this.pointerId = pointerId;
		this.motionEvent = motionEvent;
	}

	/** x. */
	public float b() {
		return this.x;
	}

	/** The MotionEvent's action, pointer index bits included. */
	public int e() {
		return this.motionEvent.getAction();
	}

	/** Down: the first finger touches (another finger's down shows only in e()). */
	public boolean f() {
		return this.motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN;
	}

	/** Up: the last finger lets go (another finger's up shows only in e()). */
	public boolean g() {
		return this.motionEvent.getActionMasked() == MotionEvent.ACTION_UP;
	}

	/** Move. */
	public boolean h() {
		return this.motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE;
	}

	public MotionEvent i() {
		return this.motionEvent;
	}

	// ===== used inside the stand-in =====

	public float getY() {
		return this.y;
	}

	public float getSurfaceX() {
		return this.surfaceX;
	}

	public float getSurfaceY() {
		return this.surfaceY;
	}

	public int getPointerId() {
		return this.pointerId;
	}
}
