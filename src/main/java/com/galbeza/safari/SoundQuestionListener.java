/*
 * Middle link of the intro chain. b attaches a 0.5 step whose SoundQuestionStartListener plays the
 * quiz question sound. a either hands over to AnimalSoundListener with a step sized by the animal
 * sound's duration or, for attribute questions, turns input back on at once.
 */
package com.galbeza.safari;

import org.andengine.c.c_2;

class SoundQuestionListener implements org.andengine.c.a.i {

	final IntroStepListener introListener;
	
	SoundQuestionListener(IntroStepListener introListener) {
		super();
		this.introListener = introListener;
	}

	@Override
	public void b(org.andengine.f.h.e modifier, c_2 item) {
		org.andengine.c.a.b soundQuestionStart = new org.andengine.c.a.b(0.5f, new SoundQuestionStartListener(this));
		this.introListener.quizScene.a(soundQuestionStart);
	}

	@Override
	public void a(org.andengine.f.h.e modifier, c_2 item) {
    	if (QuizScene.questionType.equals("SOUND_QUESTION")) {
    		
    		// questionSoundFile must be a key of animalSoundDurations; setupAnimals builds it from
    		// the correct animal's name.
    		org.andengine.c.a.b animalSound = new org.andengine.c.a.b(
    				this.introListener.quizScene.activity.sounds.animalSoundDurations.get(this.introListener.quizScene.questionSoundFile), 
    				new AnimalSoundListener(this));
    		this.introListener.quizScene.a(animalSound);

    	} else {
    		this.introListener.quizScene.inputEnabled = true;
    	}
	}
	
}
