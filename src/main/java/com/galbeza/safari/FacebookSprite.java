package com.galbeza.safari;

import android.content.Intent;
import android.net.Uri;

import com.galbeza.safari.Assets.SoundCategory;

class FacebookSprite extends org.andengine.c.d.e {

	FacebookSprite(final MenuScene pMenu, final float pX, final float pY,
			final org.andengine.opengl.c.d.b pTextureRegion,
			final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.scene = pMenu;
	}

	final MenuScene scene;

	/**
	 * Acts only on events where g() is true while scene.inputEnabled is true. It returns true in
	 * both cases, so this sprite always consumes its touches.
	 */
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (pSceneTouchEvent.g() && this.scene.inputEnabled) {
			this.scene.activity.vibrateShort();

			this.scene.activity.tracker.a("UserAction",
							"Tap.MenuScene.Facebook.", "Facebook.", 0L);
			this.scene.activity.sounds.playSound(
							"safari_shared_sound_tap.ogg",
							SoundCategory.SHARED, 7);

			// Open the page in the Facebook app when it is installed, else in the browser.
			Intent intent = null;
			// getPackageInfo throws when the package is absent, and any exception falls back to
			// the web address. The finally block starts whichever intent was built.
			try {
				this.scene.activity
						.getApplicationContext()
						.getPackageManager()
						.getPackageInfo("com.facebook.katana", 0);

				intent = new Intent(
						Intent.ACTION_VIEW, Uri
								.parse("fb://profile/000000000000000"));

			} catch (Exception e) {
				intent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://www.facebook.com/examplestudio"));

			} finally {
				this.scene.activity.startActivity(intent);
			}

			return true;
		}

		return true;
	}
}
