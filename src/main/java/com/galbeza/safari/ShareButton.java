/*
 * Touch-area sprite that, for a touch passing g() while the menu accepts input, gives tap feedback
 * and opens the system chooser to share a fixed subject with MenuScene.shareText as plain text.
 */
package com.galbeza.safari;

import android.content.Intent;

/**
 * This class contains the behavioral actions for interacting with the Share
 * button.
 */
class ShareButton extends org.andengine.c.d.e {
	final MenuScene menu;

	ShareButton(MenuScene menuScene, float pX, float pY,
			org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		menu = menuScene;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Same gate as the other menu buttons: nothing happens while menu.inputEnabled is false.
		if (pSceneTouchEvent.g() && menu.inputEnabled) {
			menu.activity.vibrateShort();
			menu.activity.tracker.a("UserAction", "Tap.MenuScene.Share.", "Share.", (long) 0);
			menu.activity.sounds.playSound("safari_shared_sound_tap.ogg", Assets.SoundCategory.SHARED, 7);
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Safari Animals for Kids");
			shareIntent.putExtra(Intent.EXTRA_TEXT, MenuScene.shareText);
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			// Wrapping in createChooser shows the app picker on each tap rather than going
			// straight to a default share target.
			menu.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
		}
		// Returns true for every event, even when the gate fails, unlike SafariButton, which
		// returns false in that case.
		return true;
	}
}
