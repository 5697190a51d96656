// Stand-in for the game engine: the game's view. It starts no GL (nothing is drawn); it hands
// every MotionEvent it gets to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

public class RenderSurfaceView extends GLSurfaceView {

	private volatile org.andengine.b.a_2 engine;

	public RenderSurfaceView(final Context context) {
		super(context);
	}

	/** Keeps the engine that gets this view's touches. */
	public void a(final org.andengine.b.a_2 engine, final org.andengine.e.a.b activity) {
		this.engine = engine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		final org.andengine.b.a_2 e = this.engine;
		if (e == null) {
			return super.onTouchEvent(event);
		}
		return e.onSurfaceTouch(event, getWidth(), getHeight());
	}
}
