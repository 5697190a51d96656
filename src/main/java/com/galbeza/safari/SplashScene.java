/*
 * Shows the splash sprite and attaches an org.andengine.c.a.b built with 2f and a
 * SplashTimerCallback.
 */
package com.galbeza.safari;

import org.andengine.c.c_2;

public class SplashScene extends BaseScene {

	IKnowMy game = IKnowMy.getInstance();

	SplashScene() {
		super(IKnowMy.getInstance().camera);
		this.d(false);
		this.b(true);
		org.andengine.opengl.c.a.a.b.a("gfx/");
		// This must run before setUpScene, which reads splashSprite and would otherwise get null.
		game.sceneSwitches.loadSplash();
		setUpScene();
	}

	private void setUpScene() {
		game.sceneSwitches.splashSprite.a(true);
		a((c_2) game.sceneSwitches.splashSprite);
		a(new org.andengine.c.a.b(2f, new SplashTimerCallback(this)));
	}

	@Override
	public void onShow() {
		super.onShow();
	}

}
