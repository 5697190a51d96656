/*
 * Makes the zebra sprite answer touches in SafariScene, using the same pointerDown, ready and busy
 * flags as MonkeyTapSprite. Unlike the monkey it runs no frame sequence and starts no timer, so it
 * never sets monkeyJumping: with flashcards on, a tap switches to the zebra flashcard scene at
 * once. It reports true only for a tap that fires.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;
import com.galbeza.safari.Assets.TransitionType;

class ZebraTapSprite extends org.andengine.c.d.e {

	final SafariScene scene;

	ZebraTapSprite(final SafariScene scene, final float pX, final float pY, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	/**
	 * Fires only when g() arrives with pointerDown set and the zebra ready, and while neither
	 * monkeyJumping nor zebraBusy is set. The FlashcardScene switch happens only when
	 * SoundManager.flashcardsEnabled is true.
	 */
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		boolean handled = false;
		if (pSceneTouchEvent.f()) {
			scene.pointerDown = true;
		}
		if (pSceneTouchEvent.g() && scene.pointerDown && scene.zebraReady && !scene.monkeyJumping && !scene.zebraBusy) {
			IKnowMy.instance.vibrateShort();
			scene.activity.tracker.a("UserAction", "Tap.SafariScene.Zebra.", "Zebra.", 0L);
			SafariScene.startAnimalSound(scene, scene.activity.sounds.animalSoundDurations.get("safari_animal_sound_zebra.ogg"), "zebra");
			// The zebra stream id from the previous tap is stopped before the new one replaces it;
			// zebraStreamId starts at -1 in SafariScene.
			scene.activity.sounds.animalSoundPool.stop(scene.zebraStreamId);
			scene.zebraStreamId = scene.activity.sounds.playSound("safari_animal_sound_zebra.ogg", SoundCategory.ANIMAL, 1.0f);
			if (SoundManager.flashcardsEnabled) {
				scene.activity.setScene(new FlashcardScene("zebra"), TransitionType.FLASHCARD);
			}
			handled = true;
		}
		return handled;
	}
}
