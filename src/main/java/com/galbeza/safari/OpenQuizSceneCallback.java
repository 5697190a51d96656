package com.galbeza.safari;

import org.andengine.b.b.c.a;

/**
 * This class contains the behavior for opening the quiz scene from the main menu.
 */
class OpenQuizSceneCallback implements a {
	final MenuScene menu;
	
	OpenQuizSceneCallback(MenuScene menuScene) {
		menu = menuScene;
	}
	
	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {
		// A new QuizScene is built on every call; menu.transitionTimer is then passed to o().b.
		menu.activity.setScene(new QuizScene(), Assets.TransitionType.SCENE);
		menu.activity.o().b(menu.transitionTimer);
	}
}
