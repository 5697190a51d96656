// Stand-in for the game engine: an entity, a node of the scene tree (position, scale, children,
// modifiers and update handlers). Nothing is drawn.
package org.andengine.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 implements c_2 {

	/** x. */
	protected float n;
	private float y;
	private float scale = 1f;
	private boolean scaleCenterSet;
	private float scaleCenterX;
	private float scaleCenterY;
	private float alpha = 1f;
	private volatile boolean visible = true;
	private volatile boolean ignoreUpdate;
	private volatile boolean culling;

	private volatile a_2 parent;
	// Copy-on-write lists: a frame iterates a snapshot while the game (or an AsyncTask thread)
	// adds and removes entries.
	private final List<a_2> children = new CopyOnWriteArrayList<a_2>();
	private final List<org.andengine.b.b.d> updateHandlers = new CopyOnWriteArrayList<org.andengine.b.b.d>();
	private final List<ModifierRun> modifiers = new CopyOnWriteArrayList<ModifierRun>();

	public a_2() {
		this(0, 0);
	}

	protected a_2(final float x, final float y) {
		this.n = x;
		this.y = y;
	}

	// ===== tree =====

	/** Attaches a child; one that hangs elsewhere is moved here. */
	public void a(final c_2 entity) {
		if (entity == null) {
			return;
		}
		if (!(entity instanceof a_2)) {
			throw new IllegalArgumentException("not an entity of this engine: " + entity);
		}
		final a_2 child = (a_2) entity;
		synchronized (a_2.class) {
			if (child.parent == this) {
				return;
			}
			if (child.parent != null) {
				child.parent.c(child);
			}
			this.children.add(child);
			child.parent = this;
		}
	}

	/** Detaches a child; false when it is not a child of this entity. */
	public boolean c(final c_2 entity) {
		if (entity == null) {
			return false;
		}
		synchronized (a_2.class) {
			if (this.children.remove(entity)) {
				((a_2) entity).parent = null;
				return true;
			}
			return false;
		}
	}

	/** Detaches this entity from its parent. */
	public boolean t() {
		final a_2 p = this.parent;
		return p != null && p.c(this);
	}

	/** Detaches all children. */
	public void u() {
		synchronized (a_2.class) {
			for (final a_2 child : this.children) {
				child.parent = null;
			}
			this.children.clear();
		}
	}

	// ===== update handlers and modifiers =====

	public void a(final org.andengine.b.b.d updateHandler) {
		if (updateHandler != null) {
			this.updateHandlers.add(updateHandler);
		}
	}

	public boolean b(final org.andengine.b.b.d updateHandler) {
		return updateHandler != null && this.updateHandlers.remove(updateHandler);
	}

	/** Clears the update handlers. */
	public void v() {
		this.updateHandlers.clear();
	}

	/**
	 * Registers a modifier. Each registration runs on its own clock, so one modifier instance given
	 * to several entities moves each of them over its whole length.
	 */
	public void a(final org.andengine.f.h.e modifier) {
		if (modifier != null) {
			this.modifiers.add(new ModifierRun(modifier));
		}
	}

	/** Clears the modifiers. */
	public void w() {
		for (final ModifierRun run : this.modifiers) {
			run.removed = true;
		}
		this.modifiers.clear();
	}

	// ===== flags =====

	public void a(final boolean visible) {
		this.visible = visible;
	}

	public boolean l() {
		return this.visible;
	}

	/** Ignore update: while true, no modifier, update handler or child of this entity runs. */
	public void c(final boolean ignoreUpdate) {
		this.ignoreUpdate = ignoreUpdate;
	}

	@Override
	public void b(final boolean culling) {
		this.culling = culling;
	}

	// ===== position and scale =====

	public float p() {
		return this.n;
	}

	public float q() {
		return this.y;
	}

	public void c(final float x) {
		this.n = x;
	}

	public void a_(final float x, final float y) {
		this.n = x;
		this.y = y;
	}

	public void f(final float scale) {
		this.scale = scale;
	}

	/** Dispose hook; scenes override it to tear themselves down. Nothing holds GPU memory here. */
	public void f() {
	}

	/** Per-frame update: modifiers, then update handlers, then children. */
	protected void b(final float secondsElapsed) {
		for (final ModifierRun run : this.modifiers) {
			if (run.removed) {
				continue;
			}
			if (!run.started) {
				run.started = true;
				run.modifier.onStart(this);
				if (run.removed) {
					continue;
				}
			}
			run.elapsed += secondsElapsed;
			if (run.modifier.onProgress(this, run.elapsed)) {
				run.removed = true;
				this.modifiers.remove(run);
				run.modifier.onFinish(this);
			}
		}
		for (final org.andengine.b.b.d handler : this.updateHandlers) {
			if (this.updateHandlers.contains(handler)) {
				handler.a_(secondsElapsed);
			}
		}
		for (final a_2 child : this.children) {
			if (child.parent == this) {
				child.onEngineFrame(secondsElapsed);
			}
		}
	}

	// ===== used inside the stand-in (engine, scene, modifiers) =====

	/** The engine's frame entry: runs b(seconds) unless updates are ignored. */
	public final void onEngineFrame(final float secondsElapsed) {
		if (!this.ignoreUpdate) {
			b(secondsElapsed);
		}
	}

	/** The children, for a reader of the scene tree such as the console start. */
	public List<a_2> getChildren() {
		return java.util.Collections.unmodifiableList(this.children);
	}

	/** The parent, or null for a root (a scene, the HUD) or a detached entity. */
	public a_2 getParent() {
		return this.parent;
	}

	public float getScale() {
		return this.scale;
	}

	public float getAlpha() {
		return this.alpha;
	}

	public void setAlpha(final float alpha) {
		this.alpha = alpha;
	}

	/** The point, in this entity's own coordinates, that scaling keeps in place. */
	public void setScaleCenter(final float x, final float y) {
		this.scaleCenterSet = true;
		this.scaleCenterX = x;
		this.scaleCenterY = y;
	}

	/** Size used for touch bounds and the default scale centre; a plain entity has none. */
	protected float boundsWidth() {
		return 0;
	}

	protected float boundsHeight() {
		return 0;
	}

	/**
	 * Converts a point of the tree's root (the scene) to this entity's own coordinates, through
	 * every parent's position and scale; null when a scale of 0 leaves no such point.
	 */
	public float[] sceneToLocal(final float x, final float y) {
		float px = x;
		float py = y;
		final a_2 p = this.parent;
		if (p != null) {
			final float[] inParent = p.sceneToLocal(x, y);
			if (inParent == null) {
				return null;
			}
			px = inParent[0];
			py = inParent[1];
		}
		if (this.scale == 0) {
			return null;
		}
		final float cx = this.scaleCenterSet ? this.scaleCenterX : boundsWidth() / 2f;
		final float cy = this.scaleCenterSet ? this.scaleCenterY : boundsHeight() / 2f;
		return new float[] { cx + (px - this.n - cx) / this.scale, cy + (py - this.y - cy) / this.scale };
	}

	/** This entity's own coordinates of a scene point inside its bounds, or null. */
	public float[] localIfInside(final float x, final float y) {
		final float[] local = sceneToLocal(x, y);
		if (local == null || local[0] < 0 || local[1] < 0 || local[0] > boundsWidth() || local[1] > boundsHeight()) {
			return null;
		}
		return local;
	}

	/** One registration of a modifier on this entity, with its own clock. */
	private static final class ModifierRun {
		final org.andengine.f.h.e modifier;
		double elapsed;
		boolean started;
		volatile boolean removed;

		ModifierRun(final org.andengine.f.h.e modifier) {
			this.modifier = modifier;
		}
	}
}
