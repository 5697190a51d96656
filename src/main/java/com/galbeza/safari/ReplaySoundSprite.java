/*
 * Replay button. A touch while g() holds and inputEnabled is set vibrates, plays the tap sound and
 * logs the tap. It then attaches to this sprite a step sized by the question sound's stored
 * duration, which ReplayQuestionListener handles.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class ReplaySoundSprite extends org.andengine.c.d.e {
	
	final QuizScene quizScene;
	
	ReplaySoundSprite(QuizScene quizScene, float pX, float pY,
			org.andengine.opengl.c.d.b pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		
		this.quizScene = quizScene;
				
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Once ReplayQuestionListener.b has cleared inputEnabled, further taps return false until
		// its a callback sets it again.
		if(pSceneTouchEvent.g() && this.quizScene.inputEnabled) {
			
			this.quizScene.activity.vibrateShort();
			
			this.quizScene.activity.sounds.playSound("safari_shared_sound_tap.ogg", SoundCategory.SHARED, 7.0f);
			
			// Analytics
			this.quizScene.activity.tracker.a("UserAction", "Tap.QuizScene.ReplayQuestion.", "ReplayQuestion.", 0L);
			
			// Delay by question sound duration
			org.andengine.c.a.b replayQuestion = new org.andengine.c.a.b(this.quizScene.activity.sounds.quizSoundDurations.get("safari_quiz_question_"), new ReplayQuestionListener(this));
			this.a(replayQuestion);

			return true;
		} else {
			return false;
		}
	}

}
