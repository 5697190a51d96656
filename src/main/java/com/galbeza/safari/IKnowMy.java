/*
 * Holds the app's shared state: camera, sounds, sceneSwitches, tracker and currentScene, which
 * scenes and buttons reach through the static instance returned by getInstance(). d() sets
 * instance, builds the camera and engine options, creates the sound and texture managers, starts
 * analytics and sets adsDisabled from whether another package is installed. f() then makes the
 * render surface and, unless adsDisabled is true, wraps it with a banner and loads an
 * interstitial. setScene and onBackPressed route through currentScene, and the lifecycle methods
 * pause the players and restart one of them by sceneType.
 */
package com.galbeza.safari;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.ads.AdView;
import com.google.ads.d_2;
import com.galbeza.safari.Assets.TransitionType;

import org.andengine.opengl.view.RenderSurfaceView;

public class IKnowMy extends org.andengine.e.a.b {

	public org.andengine.b.a.c camera;

	public static IKnowMy instance;

	private FrameLayout.LayoutParams rootLayoutParams;
	private AdView adView;
	private FrameLayout.LayoutParams adLayoutParams;
	private FrameLayout rootLayout;
	private FrameLayout.LayoutParams renderLayoutParams;
	public SoundManager sounds;
	public SceneTextures sceneSwitches;
	/**
	 * Static, so it outlives one activity object; d() resets it on each run. setupAds,
	 * setAdGravity and hideAds each check it first, because rootLayout and adView are only created
	 * when it is false.
	 */
	public static boolean adsDisabled = false;

	public com.google.ads.i interstitialAd;
	d_2 interstitialRequest;
	d_2 adRequest;

	public com.google.a.a.a.ak analytics;
	public com.google.a.a.a.bg tracker;

	public TransitionType sceneType;

	public BaseScene currentScene;

	public int nextInterstitial = 1;

	@Override
	public org.andengine.b.a_2 a(org.andengine.b.c.b arg0) {
		return new org.andengine.b.e(arg0, 50);
	}

	/**
	 * The banner is added after the surface, so FrameLayout draws it on top. Its gravity is the
	 * argument combined with CENTER_HORIZONTAL, so Gravity.TOP gives top-centre. Calling
	 * setContentView again replaces the view that initRenderSurface set just before.
	 */
	private void setupAds(final int gravity) {

		if (!adsDisabled) {
			this.rootLayout = new FrameLayout(IKnowMy.this);

			this.rootLayoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.FILL_PARENT);

			this.adView = new AdView(this, com.google.ads.g.b,
					"YOUR_ADMOB_PUBLISHER_ID");
			this.adView.refreshDrawableState();
			this.adView.setVisibility(View.VISIBLE);

			this.adRequest = new d_2();
			this.adView.a(this.adRequest);
			this.adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL);

			this.o = new RenderSurfaceView(this);
			this.o.a(n, this);
			this.renderLayoutParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) t());

			this.rootLayout.removeAllViews();
			this.rootLayout.addView(this.o, this.renderLayoutParams);
			this.rootLayout.addView(this.adView, this.adLayoutParams);

			setContentView(this.rootLayout, this.rootLayoutParams);

			this.interstitialAd = new com.google.ads.i(this,
					"YOUR_ADMOB_PUBLISHER_ID");

			this.interstitialRequest = new d_2();
			this.interstitialAd.a(this.interstitialRequest);

			this.interstitialAd.a(new ActivityAdListener(this));
		}

	}

	public static IKnowMy getInstance() {
		return IKnowMy.instance;
	}

	private void initAnalytics() {
		this.analytics = com.google.a.a.a.ak.a(getApplicationContext());
		this.tracker = this.analytics.a("UA-XXXXXXXX-X");
		this.tracker.a(true);
	}

	private void initRenderSurface() {
		o = new RenderSurfaceView(this);
		// Asks for 8 bits each of red, green, blue and alpha, a 24-bit depth buffer and no
		// stencil, matching the RGBA_8888 holder format set below.
		o.setEGLConfigChooser(8, 8, 8, 8, 24, 0);
		o.a(n, this);
		o.getHolder().setFormat(PixelFormat.RGBA_8888);
		setContentView(o, t());
	}

	public void vibrateLong() {
		Vibrator v = (Vibrator) IKnowMy.getInstance().getSystemService(
				Context.VIBRATOR_SERVICE);
		v.vibrate(700);
	}

	public void vibratePattern() {
		Vibrator v = (Vibrator) IKnowMy.getInstance().getSystemService(
				Context.VIBRATOR_SERVICE);

		// The pattern is read as off/on pairs: seven 100 ms pulses, each after a 50 ms pause,
		// about 1.05 s in all; -1 plays it once without repeating.
		v.vibrate(new long[] { 50, 100, 50, 100, 50, 100, 50, 100, 50, 100, 50,
				100, 50, 100 }, -1);
	}

	public void vibrateShort() {
		Vibrator v = (Vibrator) IKnowMy.getInstance().getSystemService(
				Context.VIBRATOR_SERVICE);
		v.vibrate(50);
	}

	/**
	 * Removing the banner first is required, since addView throws for a child that already has a
	 * parent; only the layout params change.
	 */
	public void setAdGravity(final int gravity) {
		if (!adsDisabled) {
			this.adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL);

			this.rootLayout.removeView(this.adView);

			this.rootLayout.addView(this.adView, this.adLayoutParams);
		}

	}

	/**
	 * Records the scene and its type before handing the scene over, so onBackPressed acts on the
	 * new scene and onResume picks its player from the new type.
	 */
	public void setScene(final BaseScene scene, TransitionType type) {
		this.o().d().f();
		this.currentScene = scene;
		this.sceneType = type;

		this.o().a(scene);
	}

	@Override
	public void a(org.andengine.c.b.e pEntity, org.andengine.e.d pOnCreateSceneCallback) {
		pOnCreateSceneCallback.a();
	}


	@Override
	public void a(org.andengine.e.b pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.a();
	}


	@Override
	public void a(org.andengine.e.c pOnCreateResourcesCallback) {
		n.a(new org.andengine.c.e.c());
		this.currentScene = new SplashScene();
		pOnCreateResourcesCallback.a(this.currentScene);
	}

	@Override
	public org.andengine.b.c.b d() {
		instance = this;

		this.camera = new org.andengine.b.a.c(0, 0, 1280, 720, 800, 550, 1.75f);
		this.camera.a(0, 0f, 1920, 720);
		this.camera.a(true);

		final org.andengine.b.c.b engineOptions = new org.andengine.b.c.b(true,
				org.andengine.b.c.e.LANDSCAPE_FIXED, new org.andengine.b.c.a.b(),
				this.camera);

		engineOptions.d().b(true);
		engineOptions.d().a(true);
		engineOptions.a(org.andengine.b.c.h.SCREEN_ON);
		engineOptions.e().a(true);

		// sounds and sceneSwitches exist only from here on, so onPause, onResume and onDestroy
		// rely on d() having run.
		this.sounds = new SoundManager();
		this.sceneSwitches = new SceneTextures();
		
		this.initAnalytics();

		// Ads are turned off when the premium app is installed.
		try {
			getPackageManager().getApplicationInfo(
					"com.itchyfingerz.iknowmy", 0);

			adsDisabled = true;
			Toast.makeText(
							this,
							"Thank you for installing IKnowMyAnimals Premium. Ads have now been disabled.",
							Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			adsDisabled = false;
		}

		return engineOptions;

	}


	@Override
	protected void f() {
		// This order matters: setupAds builds its own surface and calls setContentView again, so
		// with ads on, the view set by initRenderSurface is replaced.
		this.initRenderSurface();
		this.setupAds(Gravity.TOP);
	}

	/**
	 * Removes the banner from the layout but keeps adView, so setAdGravity can add it back.
	 * Callers off the UI thread post this call there, as MenuScene does through MenuAdRunnable.
	 */
	public void hideAds() {
		if (!adsDisabled) {
			this.rootLayout.removeView(this.adView);
		}
	}


	/**
	 * super is not called, so Back never closes the activity from here; with no currentScene the
	 * press is ignored.
	 */
	@Override
	public void onBackPressed() {
		if (currentScene != null) {
			currentScene.onBackKeyPressed();
		}
	}


	@Override
	protected void onDestroy() {

		super.onDestroy();

		com.google.a.a.a.r.a().c();

		analytics.a(tracker);

		this.camera = null;
		this.currentScene = null;
		instance = null;
		this.sounds.releaseAll();

	}

	@Override
	protected void onPause() {
		super.onPause();
		
		com.google.a.a.a.r.a().c();

		analytics.a(tracker);

		if (sounds.voicePlayer != null) {
			if (sounds.voicePlayer.isPlaying()) {
				this.sounds.voicePlayer.pause();
			}
		}

		if (sounds.musicPlayer != null) {
			if (sounds.musicPlayer.isPlaying()) {
				this.sounds.musicPlayer.pause();
			}
		}
	}

	/**
	 * At most one player restarts: voicePlayer when sceneType is SCENE, else musicPlayer when it
	 * is MENU. Each restarts only if it exists, is not playing and SoundManager.musicEnabled is
	 * true.
	 */
	@Override
	protected synchronized void onResume() {

		super.onResume();

		this.tracker.a(true);

		if (sounds.voicePlayer != null
				&& IKnowMy.getInstance().sceneType == TransitionType.SCENE
				&& !sounds.voicePlayer.isPlaying() && SoundManager.musicEnabled) {
			this.sounds.voicePlayer.start();
		} else if (sounds.musicPlayer != null
				&& IKnowMy.getInstance().sceneType == TransitionType.MENU
				&& !sounds.musicPlayer.isPlaying() && SoundManager.musicEnabled) {
			this.sounds.musicPlayer.start();
		}
		
	}

}
