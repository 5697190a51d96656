/*
 * First listener of the intro chain, attached by startIntro. Its a callback starts the curtain
 * slide and gives the back and replay buttons an m modifier. It then attaches a step one longer
 * than the question sound's stored duration, which SoundQuestionListener handles; b does nothing.
 */
package com.galbeza.safari;

import org.andengine.c.c_2;
import org.andengine.f.h.a.a;

class IntroStepListener implements org.andengine.c.a.i {
	final QuizScene quizScene;
	
	IntroStepListener(QuizScene quizScene) {
		super();
		this.quizScene = quizScene;
	}

	@Override
	public void b(org.andengine.f.h.e modifier, c_2 item) {
	}

	@Override
	public void a(org.andengine.f.h.e modifier, c_2 item) {
		// Introduction animation finished, so slide the panels in.
		this.quizScene.slidePanelsIn();
		
		this.quizScene.backButton.a(new org.andengine.c.a.m(1f, 0f, 1f, a.a()));
		this.quizScene.replayButton.a(new org.andengine.c.a.m(1f, 0f, 1f, a.a()));
		
		org.andengine.c.a.b soundQuestion = new org.andengine.c.a.b(
				this.quizScene.activity.sounds.quizSoundDurations.get("safari_quiz_question_") + 1, 
				new SoundQuestionListener(this));
		this.quizScene.a(soundQuestion);
	}
	
}
