/*
 * Plays the quiz question sound in the QUIZ category from its a callback, while b does nothing;
 * SoundQuestionListener attaches it on a 0.5 step.
 */
package com.galbeza.safari;

import org.andengine.c.c_2;

import com.galbeza.safari.Assets.SoundCategory;

class SoundQuestionStartListener implements org.andengine.c.a.i {
	
	final SoundQuestionListener questionListener;
	
	SoundQuestionStartListener(SoundQuestionListener questionListener) {
		super();
		this.questionListener = questionListener;
	}

	@Override
	public void b(org.andengine.f.h.e modifier, c_2 item) {

	}

	@Override
	public void a(org.andengine.f.h.e modifier, c_2 item) {
		this.questionListener.introListener.quizScene.activity.sounds.playSound("safari_quiz_question_",  SoundCategory.QUIZ, 1.0f);
	}

}
