package com.galbeza.safari;

import android.content.Intent;
import android.net.Uri;

/**
 * This class contains the behavioral actions for interacting with the Google +
 * button.
 */
class GooglePlusButton extends org.andengine.c.d.e {
	final MenuScene menu;
	
	GooglePlusButton(MenuScene menuScene, float pX, float pY,
			org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		menu = menuScene;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Acts only when g() holds and menu.inputEnabled is true; MenuAnimationCallback.b clears
		// that flag and MenuEnableCallback.a sets it again.
		if (pSceneTouchEvent.g() && menu.inputEnabled) {
			menu.activity.vibrateShort();
			menu.activity.tracker.a("UserAction", "Tap.MenuScene.GooglePlus.", "GooglePlus.", (long) 0);
			menu.activity.sounds.playSound("safari_shared_sound_tap.ogg", Assets.SoundCategory.SHARED, 7);
			Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/u/0/100000000000000000000/posts"));
			menu.activity.startActivity(link);
		}
		// Returns true for every event, whether or not the branch above ran.
		return true;
	}
}
