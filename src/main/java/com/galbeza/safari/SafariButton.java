/*
 * Touch-area sprite for the safari button: a touch passing g() while menu.inputEnabled is true is
 * tracked, gives tap feedback and starts the menu's animated move to the safari scene.
 */
package com.galbeza.safari;

/**
 * This class contains the behavioral actions for interacting with the Safari
 * button.
 */
class SafariButton extends org.andengine.c.d.e {
	final MenuScene menu;
	
	SafariButton(MenuScene menuScene, float pX, float pY,
			org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		menu = menuScene;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean handled = false;
		if (pSceneTouchEvent.g() && menu.inputEnabled) {
			menu.activity.tracker.a("UserAction", "Tap.MenuScene.Safari.", "Safari.", (long) 0);
			menu.activity.vibrateShort();
			menu.activity.sounds.playSound("safari_shared_sound_tap.ogg", Assets.SoundCategory.SHARED, 7);
			menu.animateToSafari();
			handled = true;
		}
		// Stays false whenever the gate fails, so the event is reported unhandled; true only once
		// animateToSafari has been called.
		return handled;
	}
}
