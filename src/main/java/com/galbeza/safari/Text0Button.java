package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

/**
 * Tab 0 button; replays intro.ogg, the same clip IntroPlayListener plays when the scene opens.
 */
class Text0Button extends org.andengine.c.d.e {
	
	final FlashcardScene scene;
	
	Text0Button(FlashcardScene sceneIn, final float pX, final float pY, final org.andengine.opengl.c.d.b textureRegion, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(pX, pY, textureRegion, vertexBufferObjectManager);
		
		this.scene = sceneIn;
	}
	
	@Override
	public boolean a(final org.andengine.input.a.a_2 sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		if(sceneTouchEvent.g()) {
			// Taps act only while touchEnabled is true, the value EnableInputListener sets.
			if (scene.touchEnabled) {
				IKnowMy.instance.vibrateShort();
				scene.game.tracker.a("UserAction", "Tap.FlashcardScene." + scene.animalName + "Text0.", "Text0.", 0L);
				
				scene.showTab(0);
				scene.currentTab = 0;
				
				scene.game.sounds.pauseSounds(SoundCategory.FLASHCARD);
				scene.game.sounds.playSound("intro.ogg", SoundCategory.FLASHCARD, 1.0f);
				// The delay before touch reopens comes from the value stored for intro.ogg in
				// flashcardSoundDurations.
				scene.unlockTouchAfter(scene.game.sounds.flashcardSoundDurations.get("intro.ogg"));
				
				//Pulse after a 0.2 second delay.
				final org.andengine.c.a.b m1 = new org.andengine.c.a.b(0.2f, new Text0Listener(this));
				// The delayed listener pulses this button, which the scene holds as text0Button.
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
