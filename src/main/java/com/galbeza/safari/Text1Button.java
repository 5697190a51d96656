package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

/**
 * Tab 1 button; same flow as Text0Button, but plays text1.ogg and pulses animalButton1.
 */
class Text1Button extends org.andengine.c.d.e {
	
	final FlashcardScene scene;
	
	Text1Button(FlashcardScene sceneIn, final float pX, final float pY, final org.andengine.opengl.c.d.b textureRegion, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(pX, pY, textureRegion, vertexBufferObjectManager);
		
		this.scene = sceneIn;
	}
	
	@Override
	public boolean a(final org.andengine.input.a.a_2 sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		if(sceneTouchEvent.g()) {
			// Taps act only while touchEnabled is true, the value EnableInputListener sets.
			if (scene.touchEnabled) {
				IKnowMy.instance.vibrateShort();
				scene.game.tracker.a("UserAction", "Tap.FlashcardScene." + scene.animalName + "Text1.", "Text1.", 0L);
				
				scene.showTab(1);
				scene.currentTab = 1;
				
				// Flashcard sounds are paused first so a clip from another tab stops before
				// text1.ogg plays.
				scene.game.sounds.pauseSounds(SoundCategory.FLASHCARD);
				scene.game.sounds.playSound("text1.ogg", SoundCategory.FLASHCARD, 1.0f);
				// The delay before touch reopens comes from the value stored for text1.ogg in
				// flashcardSoundDurations.
				scene.unlockTouchAfter(scene.game.sounds.flashcardSoundDurations.get("text1.ogg"));
				
				//Pulse after a 0.2 second delay.
				final org.andengine.c.a.b m1 = new org.andengine.c.a.b(0.2f, new Text1Listener(this));
				a(m1);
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
