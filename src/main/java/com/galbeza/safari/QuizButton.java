package com.galbeza.safari;

/**
 * This class contains the behavioral actions for interacting with the Quiz button.
 */
class QuizButton extends org.andengine.c.d.e {
	final MenuScene menu;
	
	QuizButton(MenuScene menuScene, float pX, float pY,
			org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		menu = menuScene;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean handled = false;
		if (pSceneTouchEvent.g() && menu.inputEnabled) {
			menu.activity.vibrateShort();
			menu.activity.tracker.a("UserAction", "Tap.MenuScene.Quiz.", "Quiz.", (long) 0);
			// Static flag set before animateToQuiz, so it is already true whenever that runs.
			QuizScene.constructing = true;
			menu.activity.sounds.playSound("safari_shared_sound_tap.ogg", Assets.SoundCategory.SHARED, 7);
			menu.animateToQuiz();
			handled = true;
		}
		// True only for an event that passed the check; every other event reports false.
		return handled;
	}
}
