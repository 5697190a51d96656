// Stand-in for the game engine: a scene, the root entity the engine shows; it holds the touch
// areas and the touch listener that touches are offered to.
package org.andengine.c.b;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class e extends org.andengine.c.a_2 {

	private final List<d> touchAreas = new CopyOnWriteArrayList<d>();
	/** The area each pointer is bound to (see b(boolean) and e(boolean)). */
	private final Map<Integer, d> boundAreas = new ConcurrentHashMap<Integer, d>();
	private volatile c touchListener;
	private volatile boolean backgroundEnabled = true;
	private volatile boolean bindOnDown;
	private volatile boolean bindOnMove;

	public e() {
	}

	/** Registers a touch area. */
	public void a(final d touchArea) {
		if (touchArea != null) {
			this.touchAreas.add(touchArea);
		}
	}

	/** Unregisters a touch area. */
	public boolean b(final d touchArea) {
		if (touchArea == null) {
			return false;
		}
		this.boundAreas.values().removeIf(bound -> bound == touchArea);
		return this.touchAreas.remove(touchArea);
	}

	/** Clears the touch areas. */
	public void F() {
		this.touchAreas.clear();
		this.boundAreas.clear();
	}

	/** Clears the child scene; nothing in this stand-in sets one, so there is none to clear. */
	public void E() {
	}

	/** Sets the touch listener, offered the touches no area handled. */
	public void a(final c touchListener) {
		this.touchListener = touchListener;
	}

	/** Background drawing on or off (nothing is drawn here; the flag is kept). */
	public void d(final boolean enabled) {
		this.backgroundEnabled = enabled;
	}

	/** Binds touch areas on down: the area that takes a pointer's DOWN also gets its MOVE and UP. */
	@Override
	public void b(final boolean bind) {
		this.bindOnDown = bind;
	}

	/** Binds touch areas on move: the area that takes a pointer's MOVE also gets its later ones. */
	public void e(final boolean bind) {
		this.bindOnMove = bind;
	}

	// ===== used inside the stand-in =====

	/**
	 * Offers a touch, in this scene's coordinates, to the bound area of its pointer, then to the
	 * areas that contain it (last registered first), then to the touch listener; true when handled.
	 */
	public boolean dispatchEngineTouch(final org.andengine.input.a.a_2 event) {
		final int action = event.i().getActionMasked();
		final Integer pointer = event.getPointerId();
		final float x = event.b();
		final float y = event.getY();
		final boolean down = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN;
		final boolean move = action == MotionEvent.ACTION_MOVE;
		final boolean release = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
				|| action == MotionEvent.ACTION_CANCEL;

		d bound = null;
		if (down) {
			this.boundAreas.remove(pointer);
		} else if (move || release) {
			bound = release ? this.boundAreas.remove(pointer) : this.boundAreas.get(pointer);
			if (bound != null && this.touchAreas.contains(bound)) {
				float[] local = bound instanceof org.andengine.c.a_2
						? ((org.andengine.c.a_2) bound).sceneToLocal(x, y) : null;
				if (local == null) {
					local = new float[] { x, y };
				}
				if (bound.a(event, local[0], local[1])) {
					return true;
				}
			} else {
				bound = null;
			}
		}

		final List<d> areas = new ArrayList<d>(this.touchAreas);
		for (int k = areas.size() - 1; k >= 0; k--) {
			final d area = areas.get(k);
			if (area == bound || !(area instanceof org.andengine.c.a_2) || !this.touchAreas.contains(area)) {
				continue;
			}
			final float[] local = ((org.andengine.c.a_2) area).localIfInside(x, y);
			if (local == null) {
				continue;
			}
			if (area.a(event, local[0], local[1])) {
				if ((down && this.bindOnDown) || (move && this.bindOnMove)) {
					this.boundAreas.put(pointer, area);
				}
				return true;
			}
		}

		final c listener = this.touchListener;
		return listener != null && listener.a(this, event);
	}
}
