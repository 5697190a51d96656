// Stand-in for the game engine: a smooth zoom camera (x, y, width, height, max velocity x, y, max
// zoom change). Centre and zoom are set at once here; the velocities are kept.
package org.andengine.b.a;

public class c extends b {

	private float zoom = 1f;
	private float maxVelocityX;
	private float maxVelocityY;
	private final float maxZoomFactorChange;

	public c(final float x, final float y, final float width, final float height, final float maxVelocityX,
			final float maxVelocityY, final float maxZoomFactorChange) {
		super(x, y, width, height);
		this.maxVelocityX = maxVelocityX;
		this.maxVelocityY = maxVelocityY;
		this.maxZoomFactorChange = maxZoomFactorChange;
	}

	/** Zoom factor. */
	public synchronized float r() {
		return this.zoom;
	}

	/** Sets the zoom factor (the centre is then kept inside the bounds). */
	public synchronized void d(final float zoom) {
		this.zoom = zoom;
		clampToBounds();
	}

	/** Sets the zoom factor (the centre is then kept inside the bounds). */
	public synchronized void e(final float zoom) {
		d(zoom);
	}

	/** Sets the maximum velocity on both axes. */
	public synchronized void f(final float maxVelocity) {
		this.maxVelocityX = maxVelocity;
		this.maxVelocityY = maxVelocity;
	}

	@Override
	protected synchronized float zoomFactor() {
		return this.zoom;
	}
}
