/*
 * Timer callback scheduled by BackButtonSprite; when it runs it builds a fresh MenuScene and
 * switches to it with the MENU transition.
 */
package com.galbeza.safari;

import org.andengine.b.b.c.a;

import com.galbeza.safari.Assets.TransitionType;

class BackTimerListener implements a {
	final BackButtonSprite backButton;
	
	BackTimerListener(BackButtonSprite backButton) {
		this.backButton = backButton;
	}

	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {	
		this.backButton.quizScene.activity.setScene(new MenuScene(), TransitionType.MENU);
	}

}
