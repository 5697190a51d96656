package com.galbeza.safari;

import org.andengine.c.c_2;
import org.andengine.f.h.a.a;

/**
 * This class contains the animation callback for menu items.
 */
class MenuAnimationCallback implements org.andengine.c.a.i {
	final IntroTask task;
	
	MenuAnimationCallback(IntroTask introTask) {
		task = introTask;
	}

	@Override
	public void b(
			org.andengine.f.h.e pItem,
			c_2 pAccelerationModifier) {
		// Clears the flag every menu button checks, so taps are ignored until MenuEnableCallback.a
		// sets it true again.
		this.task.menu.rateEnabled = false;
		this.task.menu.topLeftSprite.f(1.15f);
	}

	@Override
	public void a(
			org.andengine.f.h.e pItem,
			c_2 pAccelerationModifier) {
		// Both music sprites get identical arguments so they stay in step with each other.
		this.task.menu.musicOnSprite.a(new org.andengine.c.a.m(1.5f, 0.0f, 1.0f, a.a()));
		this.task.menu.musicOffSprite.a(new org.andengine.c.a.m(1.5f, 0.0f, 1.0f, a.a()));
		// Sprites paired with a TargetX field use p() and class j; those with a TargetY field use
		// q() and class k. Every target field must be set before this runs.
		this.task.menu.topSprite.a(new org.andengine.c.a.j(1f, this.task.menu.topSprite.p(),
				this.task.menu.topTargetX, org.andengine.f.h.a.d.a()));
		this.task.menu.topLeftSprite.a(new org.andengine.c.a.j(1f, this.task.menu.topLeftSprite.p(),
				this.task.menu.topLeftTargetX, org.andengine.f.h.a.d.a()));
		this.task.menu.cloudSprite.a(new org.andengine.c.a.k(1f, this.task.menu.cloudSprite.q(),
				this.task.menu.cloudTargetY, org.andengine.f.h.a.d.a()));
		this.task.menu.logoSprite.a(new org.andengine.c.a.k(1.4f, this.task.menu.logoSprite.q(),
				this.task.menu.logoTargetY, org.andengine.f.h.a.d.a()));
		this.task.menu.buttonOne.a(new org.andengine.c.a.j(1.2f, this.task.menu.buttonOne.p(),
				this.task.menu.buttonOneTargetX, org.andengine.f.h.a.d.a()));
		this.task.menu.buttonTwo.a(new org.andengine.c.a.j(1.2f, this.task.menu.buttonTwo.p(),
				this.task.menu.buttonTwoTargetX, org.andengine.f.h.a.d.a()));
		this.task.menu.buttonThree.a(new org.andengine.c.a.k(1.4f, this.task.menu.buttonThree.q(), 
				this.task.menu.buttonThreeTargetY, org.andengine.f.h.a.d.a()));
		this.task.menu.buttonFour.a(new org.andengine.c.a.j(1.6f, this.task.menu.buttonFour.p(),
				this.task.menu.buttonFourTargetX, org.andengine.f.h.a.d.a()));
		this.task.menu.buttonFive.a(new org.andengine.c.a.j(1.6f, this.task.menu.buttonFive.p(),
				this.task.menu.buttonFiveTargetX, org.andengine.f.h.a.d.a()));
		this.task.menu.buttonSix.a(new org.andengine.c.a.j(1.6f, this.task.menu.buttonSix.p(),
				this.task.menu.buttonSixTargetX, org.andengine.f.h.a.d.a()));
		// Built last, so rateEnabled is restored only after every modifier above has been issued.
		org.andengine.c.a.b menuEnable = new org.andengine.c.a.b(1f, 
				new MenuEnableCallback(this));
		this.task.menu.a(menuEnable);
	}
}
