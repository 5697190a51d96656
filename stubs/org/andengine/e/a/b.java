// Stand-in for the game engine: the base game activity. onCreate asks the game for its engine
// options and engine, lets it set the content view, then runs the resources, create-scene and
// populate-scene steps and shows the scene; the engine ticks while the activity is resumed.
package org.andengine.e.a;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class b extends Activity {

	/** The engine. */
	protected org.andengine.b.a_2 n;
	/** The game's view. */
	protected org.andengine.opengl.view.RenderSurfaceView o;

	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.TextureManager textureManager = new org.andengine.opengl.TextureManager();

	/** Engine options. */
	public abstract org.andengine.b.c.b d();

	/** Makes the engine for the options. */
	public abstract org.andengine.b.a_2 a(org.andengine.b.c.b options);

	/** Resources step; the game calls back a(). */
	public abstract void a(org.andengine.e.b callback);

	/** Create-scene step; the game calls back a(scene). */
	public abstract void a(org.andengine.e.c callback);

	/** Populate-scene step; the game calls back a(). */
	public abstract void a(org.andengine.c.b.e scene, org.andengine.e.d callback);

	/** Sets the content view: the game's view, filling the screen. */
	protected void f() {
		this.o = new org.andengine.opengl.view.RenderSurfaceView(this);
		this.o.a(this.n, this);
		setContentView(this.o, t());
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final org.andengine.b.c.b options = d();
		applyWindowOptions(options);
		this.n = a(options);
		f();
		a(new org.andengine.e.b() {
			@Override
			public void a() {
				b.this.a(new org.andengine.e.c() {
					@Override
					public void a(final org.andengine.c.b.e scene) {
						b.this.a(scene, new org.andengine.e.d() {
							@Override
							public void a() {
								b.this.n.a(scene);
							}
						});
					}
				});
			}
		});
	}

	private void applyWindowOptions(final org.andengine.b.c.b options) {
		if (options == null) {
			return;
		}
		if (options.isFullscreen()) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (options.getWakeLock() == org.andengine.b.c.h.SCREEN_ON) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		if (options.getOrientation() == org.andengine.b.c.e.LANDSCAPE_FIXED
				&& getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.n != null) {
			this.n.start();
		}
	}

	@Override
	protected void onPause() {
		if (this.n != null) {
			this.n.stop();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (this.n != null) {
			this.n.stop();
		}
		super.onDestroy();
	}

	/** The engine. */
	public org.andengine.b.a_2 o() {
		return this.n;
	}

	/** The vertex buffer manager. */
	public org.andengine.opengl.d.e p() {
		return this.vertexBufferObjectManager;
	}

	/** The texture manager. */
	public org.andengine.opengl.TextureManager q() {
		return this.textureManager;
	}

	/** Layout params that fill the screen. */
	public FrameLayout.LayoutParams t() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}
}
