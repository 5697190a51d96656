/*
 * Once intro.ogg has loaded, it schedules IntroPlayListener behind a 1.25 delay and asks the scene
 * to reopen touch after that.
 */
package com.galbeza.safari;

import android.media.SoundPool;

class IntroLoadListener implements SoundPool.OnLoadCompleteListener {
	final FlashcardScene scene;
	
	IntroLoadListener(FlashcardScene sceneIn) {
		this.scene = sceneIn;
	}
	@Override
	public void onLoadComplete(SoundPool pSoundPool, final int pSampleId, final int pStatus) {
		// The listener ignores other samples loading into the same pool.
		if (pSampleId == scene.game.sounds.flashcardSoundIds.get("intro.ogg")) {
			final org.andengine.c.a.b m = new org.andengine.c.a.b(1.25f, new IntroPlayListener(this));
			scene.a(m);
			// The 1.25 matches the delay at 202, so with a stored duration of 3.0, touch reopens
			// after 4.25.
			scene.unlockTouchAfter(1.25f + scene.game.sounds.flashcardSoundDurations.get("intro.ogg"));
		}
	}
}
