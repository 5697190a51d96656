/*
 * Toggles narration on a tap. Which way it goes depends on soundButton.l(): one branch pauses the
 * voice player, and the other starts it. Each branch also sets the two icons and the static
 * SoundManager.musicEnabled to match.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class FlashcardMuteButton extends org.andengine.c.d.e {
	
	final FlashcardScene scene;
	
	FlashcardMuteButton(FlashcardScene sceneIn, final float pX, final float pY, final org.andengine.opengl.c.d.b textureRegion, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(pX, pY, textureRegion, vertexBufferObjectManager);
		
		this.scene = sceneIn;
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		// Like BackButton, there is no touchEnabled check, so mute works even while narration has
		// the tab buttons locked.
		if(sceneTouchEvent.g()) {
			IKnowMy.instance.vibrateShort();
			scene.game.tracker.a("UserAction", "Tap.FlashcardScene." + scene.animalName + "Mute.","Mute.", 0L);
			scene.game.sounds.playSound("safari_shared_sound_tap.ogg", SoundCategory.SHARED, 7.0f);
			// The two branches mirror each other: each passes opposite values to the two icons' a
			// calls and opposite values to musicEnabled.
			if (this.scene.soundButton.l()) {
				scene.game.sounds.voicePlayer.pause();
				this.scene.soundButton.a(false);
				this.scene.soundOffIcon.a(true);
				// musicEnabled is static, so the choice carries over to everything that reads
				// SoundManager.
				SoundManager.musicEnabled = false;
			}
			else {
				scene.game.sounds.voicePlayer.start();
				this.scene.soundButton.a(true);
				this.scene.soundOffIcon.a(false);
				SoundManager.musicEnabled = true;
			}
		}
		// Unlike the tab buttons, this passes every event, handled or not, on to the superclass's
		// a and returns its result.
		return super.a(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
	}
}
