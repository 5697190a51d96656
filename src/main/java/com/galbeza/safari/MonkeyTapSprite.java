/*
 * Makes the monkey sprite answer touches in SafariScene. An event whose f() is true sets the
 * scene's shared pointerDown; a later g() event fires the tap only while monkeyReady holds and
 * neither monkeyJumping nor zebraBusy is set. A tap plays the monkey sound through
 * SafariScene.startAnimalSound, runs the frame sequence and, with flashcards on, starts a timer
 * whose MonkeyJumpListener opens the monkey flashcard scene.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class MonkeyTapSprite extends org.andengine.c.d.a_2 {

	final SafariScene scene;

	MonkeyTapSprite(final SafariScene scene, final float pX, final float pY, final org.andengine.opengl.c.d.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.f()) {
			scene.pointerDown = true;
		}
		if (pSceneTouchEvent.g() && scene.pointerDown && scene.monkeyReady && !scene.monkeyJumping && !scene.zebraBusy) {
			IKnowMy.instance.vibrateShort();
			scene.activity.tracker.a("UserAction", "Tap.SafariScene.Monkey.", "Monkey.", 0L);
			SafariScene.startAnimalSound(scene, scene.activity.sounds.animalSoundDurations.get("safari_animal_sound_monkey.ogg"), "monkey");
			// Seven durations pair with seven frame values, 690 in total; the run ends on 5, the
			// value createMonkeySprite passes to a(int).
			scene.monkeySprite.a(new long[] { 110, 110, 110, 110, 110, 110, 30 }, new int[] { 5, 4, 3, 2, 1, 0, 5 }, 1);
			scene.activity.sounds.animalSoundPool.stop(scene.monkeyStreamId);
			scene.monkeyStreamId = scene.activity.sounds.playSound("safari_animal_sound_monkey.ogg", SoundCategory.ANIMAL, 1.0f);
			if (SoundManager.flashcardsEnabled) {
				// Set before the timer starts, so further monkey and zebra taps are refused until
				// MonkeyJumpListener clears it.
				scene.monkeyJumping = true;
				scene.monkeyJumpTimer = new org.andengine.b.b.c.b(1.55f, new MonkeyJumpListener(this));
				scene.activity.o().a(scene.monkeyJumpTimer);
			}
		}
		// Returns false even after a tap has fired.
		return false;
	}
}
