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
		if (pSceneTouchEvent.g() && menu.inputEnabled) {
			menu.activity.vibrateShort();
			menu.activity.tracker.a("UserAction", "Tap.MenuScene.Mute.", "Mute.", (long) 0);
			menu.activity.sounds.playSound("safari_shared_sound_tap.ogg", Assets.SoundCategory.SHARED, 7);
			// The l() value of muteButton picks the toggle direction; it and soundOffIcon
			// always get opposite a() values.
			if (menu.muteButton.l()) {
				menu.activity.sounds.musicPlayer.pause();
				menu.muteButton.a(false);
				menu.soundOffIcon.a(true);
				// musicEnabled is static, so MusicStartCallback also sees the muted state.
				SoundManager.musicEnabled = false;
			} else {
				menu.activity.sounds.musicPlayer.start();
				menu.muteButton.a(true);
				menu.soundOffIcon.a(false);
				SoundManager.musicEnabled = true;
			}
		}
		// Unlike the other buttons, the result comes from super.a for every event.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
}
