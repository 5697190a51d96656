/*
 * Handles the step a replay tap attaches. b turns input off and plays the quiz question sound. a
 * vibrates, pulses all three slots, replays the animal sound only for sound questions, and turns
 * input back on.
 */
package com.galbeza.safari;

import org.andengine.c.c_2;

import com.galbeza.safari.Assets.SoundCategory;

class ReplayQuestionListener implements org.andengine.c.a.i {
	final ReplaySoundSprite replaySprite;

	ReplayQuestionListener(ReplaySoundSprite replaySprite) {
		this.replaySprite = replaySprite;
	}
	
	@Override
	public void b(org.andengine.f.h.e modifier, c_2 item) {
		this.replaySprite.quizScene.inputEnabled = false;
		this.replaySprite.quizScene.activity.sounds.playSound("safari_quiz_question_",  SoundCategory.QUIZ, 1.0f);

	}

	@Override
	public void a(org.andengine.f.h.e modifier, c_2 item) {
		
		this.replaySprite.quizScene.activity.vibrateLong();
		
		this.replaySprite.quizScene.pulseSlotOne();
		this.replaySprite.quizScene.pulseSlotTwo();
		this.replaySprite.quizScene.pulseSlotThree();
		// For ATTRIBUTE_QUESTION nothing more is played here, only the pulses above.
		if (QuizScene.questionType.equals("SOUND_QUESTION")) {
			this.replaySprite.quizScene.activity.sounds.playSound(this.replaySprite.quizScene.questionSoundFile, SoundCategory.ANIMAL, 1.0f);
		}
		
		this.replaySprite.quizScene.inputEnabled = true;
	}

}
