package com.galbeza.safari;

import org.andengine.b.b.c.a;

/**
 * This class contains the behavior for opening the safari scene from the main menu.
 */
class OpenSafariSceneCallback implements a {
	final MenuScene menu;
	
	OpenSafariSceneCallback(MenuScene menuScene) {
		menu = menuScene;
	}
	
	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {
		// A new SafariScene is built on every call with the fixed arguments 0, 0 and 1.0f.
		menu.activity.setScene(new SafariScene(0, 0, 1.0f), Assets.TransitionType.SCENE);
		menu.activity.o().b(menu.transitionTimer);
	}
}
