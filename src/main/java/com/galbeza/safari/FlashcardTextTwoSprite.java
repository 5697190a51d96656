/*
 * Follows the same flow as the first text card, for the second: a tap that passes the touchEnabled
 * gate vibrates, logs Image2 under animalName, pauses the FLASHCARD category, plays text2.ogg and
 * shows the second text tab.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class FlashcardTextTwoSprite extends org.andengine.c.d.e {

	final FlashcardScene scene;

	FlashcardTextTwoSprite(final FlashcardScene pScene, final float x, final float y,
			final org.andengine.opengl.c.d.b pTextureRegion,
			final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, pTextureRegion, vertexBufferObjectManager);
		this.scene = pScene;
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		// Acts only while scene.touchEnabled is true; otherwise it returns false and the touch
		// stays unconsumed.
		if (pSceneTouchEvent.g() && this.scene.touchEnabled) {
			IKnowMy.getInstance().vibrateShort();
			this.scene.game.tracker.a("UserAction",
							"Tap.FlashcardScene."
									+ this.scene.animalName
									+ "Image2.", "Image2.", 0L);
			this.scene.game.sounds.pauseSounds(SoundCategory.FLASHCARD);
			this.scene.game.sounds.playSound("text2.ogg",
							SoundCategory.FLASHCARD, 1);
			// The lookup uses the same name passed to playSound, so the wait handed to
			// unlockTouchAfter matches the clip that was just started.
			this.scene.unlockTouchAfter(this.scene.game.sounds.flashcardSoundDurations
					.get("text2.ogg"));
			this.scene.showText2Tab();

			return true;
		}

		return false;
	}

}
