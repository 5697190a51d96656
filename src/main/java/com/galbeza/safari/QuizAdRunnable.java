/*
 * Posted by the QuizScene constructor through runOnUiThread; run sets the activity's ad gravity to
 * Gravity.BOTTOM.
 */
package com.galbeza.safari;

import android.view.Gravity;

class QuizAdRunnable implements Runnable {
	final QuizScene quizScene;
	
	QuizAdRunnable(QuizScene quizScene) {
		super();
		this.quizScene = quizScene;
	}

    @Override
    public void run() {
    	this.quizScene.activity.setAdGravity(Gravity.BOTTOM);
    }
    
}
