/*
 * Last link of the intro chain for sound questions: b plays the correct animal's sound from
 * questionSoundFile in the ANIMAL category, and a sets inputEnabled so taps work again.
 */
package com.galbeza.safari;

import org.andengine.c.c_2;

import com.galbeza.safari.Assets.SoundCategory;

class AnimalSoundListener implements org.andengine.c.a.i {
	final SoundQuestionListener questionListener;
	
	AnimalSoundListener(SoundQuestionListener questionListener) {
		super();
		this.questionListener = questionListener;
	}

	@Override
	public void b(org.andengine.f.h.e modifier, c_2 item) {
		this.questionListener.introListener.quizScene.activity.sounds.playSound(this.questionListener.introListener.quizScene.questionSoundFile,  SoundCategory.ANIMAL, 1.0f);
	}

	@Override
	public void a(org.andengine.f.h.e modifier, c_2 item) {
		this.questionListener.introListener.quizScene.inputEnabled = true;
	}
    
}
