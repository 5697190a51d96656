package com.galbeza.safari;

import org.andengine.c.c_2;

/**
 * This class contains the music start animation callback.
 */
class MusicStartCallback implements org.andengine.c.a.i {
	final MenuScene menu;
	
	MusicStartCallback(MenuScene menuScene) {
		menu = menuScene;
	}

	@Override
	public void b(
			org.andengine.f.h.e pItem,
			c_2 pAccelerationModifier) { }

	@Override
	public void a(
			org.andengine.f.h.e pItem,
			c_2 pAccelerationModifier) {
		// MuteButton sets musicEnabled false when muting, so music is not restarted while muted.
		if(SoundManager.musicEnabled) {
			menu.activity.sounds.musicPlayer.start();
		}
	}
}
