/*
 * Touch handler for the third slot. While inputEnabled is set, a touch vibrates, logs the tap,
 * pauses QUIZ sounds and plays the wrong-answer sound. It then moves soundIconB to the third
 * animal's icon position and pulses slot three.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class WrongAnimalSprite extends org.andengine.c.d.e {
	
	final QuizScene quizScene;
	
	WrongAnimalSprite(QuizScene quizScene, float pX, float pY,
			org.andengine.opengl.c.d.b pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		
		this.quizScene = quizScene;
				
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.g() && this.quizScene.inputEnabled) {
			
			this.quizScene.activity.vibrateShort();
			
			// Analytics
			this.quizScene.activity.tracker.a("UserAction", "Tap.QuizScene.WrongAnimal.", "WrongAnimal.", 0L);
			
			// The pause comes before the new play call, so the wrong-answer sound starts after the
			// category has been paused.
			this.quizScene.activity.sounds.pauseSounds(SoundCategory.QUIZ);
			this.quizScene.activity.sounds.playSound("safari_quiz_wrong.ogg", SoundCategory.QUIZ, 1.0f);
			
			// Any value but 1 selects soundIconCX; input stays enabled, so another tap repeats all
			// of this.
			this.quizScene.showSoundIconAt(2);
			this.quizScene.pulseSlotThree();

			return true;
		} else {
			return false;
		}
	}

}
