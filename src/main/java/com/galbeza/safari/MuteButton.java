package com.galbeza.safari;

/**
 * This class contains the behavioral actions for interacting with the Mute
 * button.
 */
class MuteButton extends org.andengine.c.d.e {
	final MenuScene menu;
	
	MuteButton(MenuScene menuScene, float pX, float pY,
			org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		menu = menuScene;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g() && menu.rateEnabled) {
			menu.activity.releaseResources();
			menu.activity.tracker.trackEvent("UserAction", "Tap.MenuScene.Mute.", "Mute.", (long) 0);
			menu.activity.soundManager.playSound("safari_shared_sound_tap.ogg", Assets.SoundCategory.SHARED, 7);
			// The l() value of musicOnSprite picks the toggle direction; the two music sprites
			// always get opposite a() values.
			if (menu.musicOnSprite.l()) {
				menu.activity.soundManager.musicPlayer.pause();
				menu.musicOnSprite.a(false);
				menu.musicOffSprite.a(true);
				// sfxEnabled is static, so MusicStartCallback also sees the muted state.
				SoundManager.sfxEnabled = false;
			} else {
				menu.activity.soundManager.musicPlayer.start();
				menu.musicOnSprite.a(true);
				menu.musicOffSprite.a(false);
				SoundManager.sfxEnabled = true;
			}
		}
		// Unlike the other buttons, the result comes from super.a for every event.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
}
