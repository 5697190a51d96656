package com.galbeza.safari;

import android.view.Gravity;

/**
 * Posted from QuizScene's constructor to put the ad at the bottom.
 */
class QuizStartRunnable implements Runnable {
	final QuizScene quizScene;
	
	QuizStartRunnable(QuizScene quizScene) {
		super();
		this.quizScene = quizScene;
	}

    @Override
    public void run() {
    	this.quizScene.activity.setAdGravity(Gravity.BOTTOM);
    }
    
}
