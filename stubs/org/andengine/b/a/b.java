// Stand-in for the game engine: a camera (x, y, width, height) looking at the scene; it keeps its
// centre inside its bounds, holds the HUD and runs camera update handlers each frame.
package org.andengine.b.a;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b {

	private final float width;
	private final float height;
	private float centerX;
	private float centerY;
	private boolean boundsEnabled;
	private float boundsXMin;
	private float boundsYMin;
	private float boundsXMax;
	private float boundsYMax;
	private volatile org.andengine.b.a.a.a hud;
	private final List<org.andengine.b.b.d> updateHandlers = new CopyOnWriteArrayList<org.andengine.b.b.d>();

	public b(final float x, final float y, final float width, final float height) {
		this.width = width;
		this.height = height;
		this.centerX = x + width / 2f;
		this.centerY = y + height / 2f;
	}

	/** Centre x. */
	public synchronized float j() {
		return this.centerX;
	}

	/** Centre y. */
	public synchronized float k() {
		return this.centerY;
	}

	/** Sets the centre (kept inside the bounds when they are on). */
	public synchronized void a(final float x, final float y) {
		this.centerX = x;
		this.centerY = y;
		clampToBounds();
	}

	/** Sets the centre (kept inside the bounds when they are on). */
	public synchronized void b(final float x, final float y) {
		a(x, y);
	}

	/** Sets the bounds the visible area stays in. */
	public synchronized void a(final float xMin, final float yMin, final float xMax, final float yMax) {
		this.boundsXMin = xMin;
		this.boundsYMin = yMin;
		this.boundsXMax = xMax;
		this.boundsYMax = yMax;
		clampToBounds();
	}

	/** Bounds on or off. */
	public synchronized void a(final boolean enabled) {
		this.boundsEnabled = enabled;
		clampToBounds();
	}

	/** Sets the HUD; null removes it. */
	public void a(final org.andengine.b.a.a.a hud) {
		this.hud = hud;
	}

	public void a(final org.andengine.b.b.d updateHandler) {
		if (updateHandler != null) {
			this.updateHandlers.add(updateHandler);
		}
	}

	public boolean b(final org.andengine.b.b.d updateHandler) {
		return updateHandler != null && this.updateHandlers.remove(updateHandler);
	}

	/** Zoom factor; this camera does not zoom. */
	protected float zoomFactor() {
		return 1f;
	}

	/** Keeps the visible area inside the bounds (centred when it is larger than them). */
	protected synchronized void clampToBounds() {
		if (!this.boundsEnabled) {
			return;
		}
		final float halfWidth = this.width / (2f * zoomFactor());
		final float halfHeight = this.height / (2f * zoomFactor());
		this.centerX = clamp(this.centerX, this.boundsXMin + halfWidth, this.boundsXMax - halfWidth);
		this.centerY = clamp(this.centerY, this.boundsYMin + halfHeight, this.boundsYMax - halfHeight);
	}

	private static float clamp(final float value, final float min, final float max) {
		if (min > max) {
			return (min + max) / 2f;
		}
		return Math.max(min, Math.min(max, value));
	}

	// ===== used inside the stand-in =====

	public float getWidth() {
		return this.width;
	}

	public float getHeight() {
		return this.height;
	}

	public org.andengine.b.a.a.a getHud() {
		return this.hud;
	}

	/** Scene coordinates of a point given in camera units on the view (0..width, 0..height). */
	public synchronized float[] cameraToScene(final float x, final float y) {
		final float zoom = zoomFactor();
		final float left = this.centerX - this.width / (2f * zoom);
		final float top = this.centerY - this.height / (2f * zoom);
		return new float[] { left + x / zoom, top + y / zoom };
	}

	/** One frame: camera update handlers, then the HUD. */
	public void onEngineFrame(final float secondsElapsed) {
		for (final org.andengine.b.b.d handler : this.updateHandlers) {
			if (this.updateHandlers.contains(handler)) {
				handler.a_(secondsElapsed);
			}
		}
		final org.andengine.b.a.a.a h = this.hud;
		if (h != null) {
			h.onEngineFrame(secondsElapsed);
		}
	}
}
