// Stand-in for the game engine: the engine. It ticks on the main looper (a frame every 1/fps s,
// time from SystemClock.uptimeMillis), runs update handlers, the camera and the shown scene, and
// turns the view's MotionEvents into touch events for the HUD and the scene. Nothing is drawn.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {

	private final org.andengine.b.c.b options;
	private final long frameMillis;
	private final List<org.andengine.b.b.d> updateHandlers = new CopyOnWriteArrayList<org.andengine.b.b.d>();
	private volatile org.andengine.c.b.e scene;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			onFrame();
		}
	};
	private boolean running;
	private long lastFrameTime;
	private long nextFrameTime;

	protected a_2(final org.andengine.b.c.b options, final int framesPerSecond) {
		this.options = options;
		this.frameMillis = Math.max(1, Math.round(1000.0 / Math.max(1, framesPerSecond)));
	}

	/** Shows a scene. */
	public void a(final org.andengine.c.b.e scene) {
		this.scene = scene;
	}

	/** The scene shown. */
	public org.andengine.c.b.e d() {
		return this.scene;
	}

	public void a(final org.andengine.b.b.d updateHandler) {
		if (updateHandler != null) {
			this.updateHandlers.add(updateHandler);
		}
	}

	public boolean b(final org.andengine.b.b.d updateHandler) {
		return updateHandler != null && this.updateHandlers.remove(updateHandler);
	}

	// ===== used inside the stand-in =====

	/** Starts ticking (the activity calls it on resume). */
	public void start() {
		if (this.running) {
			return;
		}
		this.running = true;
		this.lastFrameTime = SystemClock.uptimeMillis();
		this.nextFrameTime = this.lastFrameTime + this.frameMillis;
		this.handler.postAtTime(this.frame, this.nextFrameTime);
	}

	/** Stops ticking (the activity calls it on pause and destroy). */
	public void stop() {
		this.running = false;
		this.handler.removeCallbacks(this.frame);
	}

	private void onFrame() {
		if (!this.running) {
			return;
		}
		final long now = SystemClock.uptimeMillis();
		final float seconds = (now - this.lastFrameTime) / 1000f;
		this.lastFrameTime = now;
		this.nextFrameTime += this.frameMillis;
		if (this.nextFrameTime <= now) {
			this.nextFrameTime = now + this.frameMillis;
		}
		this.handler.postAtTime(this.frame, this.nextFrameTime);
		update(seconds);
	}

	/** One frame: engine update handlers, the camera (its handlers and HUD), then the scene tree. */
	private void update(final float seconds) {
		for (final org.andengine.b.b.d updateHandler : this.updateHandlers) {
			if (this.updateHandlers.contains(updateHandler)) {
				updateHandler.a_(seconds);
			}
		}
		final org.andengine.b.a.b camera = this.options.getCamera();
		if (camera != null) {
			camera.onEngineFrame(seconds);
		}
		final org.andengine.c.b.e shown = this.scene;
		if (shown != null) {
			shown.onEngineFrame(seconds);
		}
	}

	/**
	 * A MotionEvent of the view (viewWidth x viewHeight): the view maps onto the camera; the HUD
	 * gets the touch first in camera coordinates, then the scene in its own. Always true, so the
	 * view keeps getting the gesture.
	 */
	public boolean onSurfaceTouch(final MotionEvent motionEvent, final int viewWidth, final int viewHeight) {
		final int action = motionEvent.getActionMasked();
		final boolean otherPointer = action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP;
		if (otherPointer && !this.options.e().isMultiTouch()) {
			return true;
		}
		final org.andengine.b.a.b camera = this.options.getCamera();
		final int index = otherPointer ? motionEvent.getActionIndex() : 0;
		final int pointerId = motionEvent.getPointerId(index);
		final float cameraWidth = camera != null ? camera.getWidth() : viewWidth;
		final float cameraHeight = camera != null ? camera.getHeight() : viewHeight;
		final float x = viewWidth > 0 ? motionEvent.getX(index) * cameraWidth / viewWidth : motionEvent.getX(index);
		final float y = viewHeight > 0 ? motionEvent.getY(index) * cameraHeight / viewHeight : motionEvent.getY(index);

		final org.andengine.b.a.a.a hud = camera != null ? camera.getHud() : null;
		if (hud != null && hud.dispatchEngineTouch(new org.andengine.input.a.a_2(x, y, x, y, pointerId, motionEvent))) {
			return true;
		}
		final org.andengine.c.b.e shown = this.scene;
		if (shown != null) {
			final float[] inScene = camera != null ? camera.cameraToScene(x, y) : new float[] { x, y };
			shown.dispatchEngineTouch(new org.andengine.input.a.a_2(inScene[0], inScene[1], x, y, pointerId, motionEvent));
		}
		return true;
	}
}
