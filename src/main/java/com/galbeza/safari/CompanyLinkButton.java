package com.galbeza.safari;

import android.content.Intent;
import android.net.Uri;

/**
 * This class contains the behavioral actions for interacting with the Company
 * Link button.
 */
class CompanyLinkButton extends org.andengine.c.d.e {
	final MenuScene menu;
	
	CompanyLinkButton(MenuScene menuScene, float pX, float pY,
			org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		menu = menuScene;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Gated by menu.inputEnabled like the other buttons; the method still returns true for
		// every event.
		if (pSceneTouchEvent.g() && menu.inputEnabled) {
			menu.activity.vibrateShort();
			menu.activity.tracker.a("UserAction", "Tap.MenuScene.Companylink.", "Companylink.", (long) 0);
			menu.activity.sounds.playSound("safari_shared_sound_tap.ogg", Assets.SoundCategory.SHARED, 7);
			Intent link = new Intent(Intent.ACTION_VIEW);
			link.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Games"));
			// With SINGLE_TOP and CLEAR_TOP, an existing copy of the target activity in this task
			// is reused and activities above it are closed.
			link.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			menu.activity.startActivity(link);
		}
		return true;
	}
}
