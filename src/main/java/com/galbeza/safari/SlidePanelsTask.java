/*
 * AsyncTask behind QuizScene.slidePanelsIn. doInBackground gives the left curtain a j modifier
 * built from 5, its p() and 60 minus its c(), and the right curtain one built from 5, its p() and
 * 1220. It then attaches a SlideFinishedListener step to the scene.
 */
package com.galbeza.safari;

import android.os.AsyncTask;

import org.andengine.f.h.a.a;

class SlidePanelsTask extends AsyncTask<Void, Void, Void> {
	final QuizScene quizScene;
	
	SlidePanelsTask(QuizScene quizScene) {
		super();
		this.quizScene = quizScene;
	}
	
	@Override
	protected Void doInBackground(Void... params) {		
		this.quizScene.activity.sceneSwitches.quizCurtainLeftSprite.a(
				new org.andengine.c.a.j(
						5, 
						this.quizScene.activity.sceneSwitches.quizCurtainLeftSprite.p(),
						60 - this.quizScene.activity.sceneSwitches.quizCurtainLeftSprite.c(), 
						a.a()
				));
		this.quizScene.activity.sceneSwitches.quizCurtainRightSprite.a(
				new org.andengine.c.a.j(
						5, 
						this.quizScene.activity.sceneSwitches.quizCurtainRightSprite.p(), 
						1220, 
						a.a()
				));
		
		// Uses the same length as IntroStepListener's next step: the question sound's stored
		// duration plus one.
		org.andengine.c.a.b slideFinished = new org.andengine.c.a.b(
				this.quizScene.activity.sounds.quizSoundDurations.get("safari_quiz_question_") + 1, 
				new SlideFinishedListener(this));
		this.quizScene.a(slideFinished);
		
		return null;
	}
	
}
