/*
 * Answers a tap on the flashcard's animal picture while the scene allows touches. It vibrates,
 * logs an Image0 tap tagged with the scene's animalName, pauses the ANIMAL sound category and
 * plays animalSoundFile in it. The same file name is the key into animalSoundDurations, and that
 * duration goes to scene.unlockTouchAfter before showIntroTab runs, so the scene owns both the
 * touch gate and its timing.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class FlashcardAnimalSprite extends org.andengine.c.d.e {

	final FlashcardScene scene;
	
	FlashcardAnimalSprite(final FlashcardScene pScene, final float x, final float y, final org.andengine.opengl.c.d.b pTexture,
			final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, pTexture, vertexBufferObjectManager);
		this.scene = pScene;
	}

	/**
	 * Acts only on events where g() is true while scene.touchEnabled is true. Otherwise it returns
	 * false, leaving the touch unconsumed.
	 */
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (pSceneTouchEvent.g() && this.scene.touchEnabled) {
			IKnowMy.getInstance().vibrateShort();
			this.scene.game.tracker.a("UserAction","Tap.FlashcardScene." + this.scene.animalName + "Image0.", "Image0.", 0L);
			this.scene.game.sounds.pauseSounds(SoundCategory.ANIMAL);
			this.scene.game.sounds.playSound(this.scene.animalSoundFile,SoundCategory.ANIMAL, 1);
			this.scene
			.unlockTouchAfter(this.scene.game.sounds.animalSoundDurations
					.get(this.scene.animalSoundFile));
			this.scene.showIntroTab();

			return true;
		}

		return false;
	}
	
}
