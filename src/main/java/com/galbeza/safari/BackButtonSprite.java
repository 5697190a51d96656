/*
 * Back button for the quiz. A touch is handled only when g() holds and backEnabled is set. It then
 * turns off all quiz input, passes both pending timers to o().b, plays the tap sound and shows the
 * splash sprite. Finally it hands off to BackTimerListener, which replaces the scene with a new
 * MenuScene.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class BackButtonSprite extends org.andengine.c.d.e {
	
	final QuizScene quizScene;
	
	BackButtonSprite(QuizScene quizScene, float pX, float pY,
			org.andengine.opengl.c.d.b pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		
		this.quizScene = quizScene;
				
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.g() && this.quizScene.backEnabled) {
			
			this.quizScene.activity.vibrateShort();
			
			// Analytics
			this.quizScene.activity.tracker.a("UserAction", "Tap.QuizScene.Back.","Back.", 0L);
			
			// Both flags are cleared first, so a second tap before the switch returns false and
			// replay or animal taps cannot start new sounds.
			this.quizScene.inputEnabled = false;
			this.quizScene.backEnabled = false;
			
			this.quizScene.activity.o().b(this.quizScene.pendingTimerA);
			this.quizScene.activity.o().b(this.quizScene.pendingTimerB);
			
			this.quizScene.activity.sceneSwitches.quizCurtainLeftSprite.w();
			this.quizScene.activity.sceneSwitches.quizCurtainRightSprite.w();
			
			this.quizScene.activity.sounds.playSound("safari_shared_sound_tap.ogg", SoundCategory.SHARED, 7.0f);
						
			// These splash flags are the reverse of the a(false)/c(true) that startIntro sets.
			this.quizScene.activity.sceneSwitches.splashSprite.a(true);
			this.quizScene.activity.sceneSwitches.splashSprite.c(false);
			
			this.quizScene.activity.sceneSwitches.splashSprite.a(new org.andengine.c.a.f(0.25f));

			// This uses the same 0.25 as the splashSprite step above. BackTimerListener then
			// switches to the menu.
			this.quizScene.activity.o().a(new org.andengine.b.b.c.b(0.25f, new BackTimerListener(this)));


			return true;
		} else {
			// Other events, or any touch after backEnabled is cleared, are not consumed.
			return false;
		}
	}

}
