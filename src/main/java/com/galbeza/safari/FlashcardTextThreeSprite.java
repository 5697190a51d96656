/*
 * Makes a tap on the third image act like the third tab while touchEnabled is true. It logs the
 * tap, pauses flashcard sounds, plays text3.ogg, schedules touch to reopen after that clip's
 * stored duration, and shows the text-3 tab.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class FlashcardTextThreeSprite extends org.andengine.c.d.e {
	
	final FlashcardScene scene;
	
	FlashcardTextThreeSprite(FlashcardScene sceneIn, final float pX, final float pY, final org.andengine.opengl.c.d.b textureRegion, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(pX, pY, textureRegion, vertexBufferObjectManager);
		
		this.scene = sceneIn;
	}
	
	@Override
	public boolean a(final org.andengine.input.a.a_2 sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		if(sceneTouchEvent.g()) {
			// Taps act only while touchEnabled is true, the value EnableInputListener sets; other
			// taps return false.
			if (scene.touchEnabled) {
				IKnowMy.instance.vibrateShort();
				scene.game.tracker.a("UserAction", "Tap.FlashcardScene." + scene.animalName + "Image3.", "Image3.", 0L);
				
				scene.game.sounds.pauseSounds(SoundCategory.FLASHCARD);
				scene.game.sounds.playSound("text3.ogg", SoundCategory.FLASHCARD, 1.0f);
				scene.unlockTouchAfter(scene.game.sounds.flashcardSoundDurations.get("text3.ogg"));
				// This calls showText3Tab instead of showTab(3) and leaves currentTab unchanged,
				// unlike Text3Button, so currentTab still names the earlier tab.
				scene.showText3Tab();
				return true;
			}
			else
				return false;
		}
		else {
			return false;
		}
	}
}
