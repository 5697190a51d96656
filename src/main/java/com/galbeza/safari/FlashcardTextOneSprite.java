/*
 * Answers a tap on the first text card while the scene allows touches: it vibrates, logs an Image1
 * tap tagged with animalName, pauses the FLASHCARD sound category, plays text1.ogg in it and shows
 * the first text tab.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class FlashcardTextOneSprite extends org.andengine.c.d.e {

	final FlashcardScene scene;

	FlashcardTextOneSprite(final FlashcardScene pScene, final float x, final float y,
			final org.andengine.opengl.c.d.b pTextureRegion,
			final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, pTextureRegion, vertexBufferObjectManager);
		this.scene = pScene;
	}

	/**
	 * This uses the same gate as the animal sprite: it acts only while scene.touchEnabled is true,
	 * and otherwise returns false.
	 */
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (pSceneTouchEvent.g() && this.scene.touchEnabled) {
			IKnowMy.getInstance().vibrateShort();
			this.scene.game.tracker.a("UserAction",
							"Tap.FlashcardScene." + this.scene.animalName
									+ "Image1.", "Image1.", 0L);
			this.scene.game.sounds.pauseSounds(SoundCategory.FLASHCARD);
			this.scene.game.sounds.playSound("text1.ogg",
							SoundCategory.FLASHCARD, 1);
			// The key is the same file name passed to playSound, so unlockTouchAfter gets the
			// length of the clip just started; renaming one string without the other breaks that
			// pairing.
			this.scene.unlockTouchAfter(this.scene.game.sounds.flashcardSoundDurations
					.get("text1.ogg"));
			this.scene.showText1Tab();

			return true;
		}

		return false;
	}

}
