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
		this.task.menu.inputEnabled = false;
		this.task.menu.birdSprite.f(1.15f);
	}

	@Override
	public void a(
			org.andengine.f.h.e pItem,
			c_2 pAccelerationModifier) {
		// The mute button and the sound-off icon get identical arguments so they stay in step with each other.
		this.task.menu.muteButton.a(new org.andengine.c.a.m(1.5f, 0.0f, 1.0f, a.a()));
		this.task.menu.soundOffIcon.a(new org.andengine.c.a.m(1.5f, 0.0f, 1.0f, a.a()));
		// Sprites paired with a ShownX field use p() and class j; those with a ShownY field use
		// q() and class k. Every shown field must be set before this runs.
		this.task.menu.cloudSprite.a(new org.andengine.c.a.j(1f, this.task.menu.cloudSprite.p(),
				this.task.menu.cloudShownX, org.andengine.f.h.a.d.a()));
		this.task.menu.birdSprite.a(new org.andengine.c.a.j(1f, this.task.menu.birdSprite.p(),
				this.task.menu.birdShownX, org.andengine.f.h.a.d.a()));
		this.task.menu.safariButton.a(new org.andengine.c.a.k(1f, this.task.menu.safariButton.q(),
				this.task.menu.safariShownY, org.andengine.f.h.a.d.a()));
		this.task.menu.flagSprite.a(new org.andengine.c.a.k(1.4f, this.task.menu.flagSprite.q(),
				this.task.menu.flagShownY, org.andengine.f.h.a.d.a()));
		this.task.menu.logoSprite.a(new org.andengine.c.a.j(1.2f, this.task.menu.logoSprite.p(),
				this.task.menu.logoShownX, org.andengine.f.h.a.d.a()));
		this.task.menu.quizButton.a(new org.andengine.c.a.j(1.2f, this.task.menu.quizButton.p(),
				this.task.menu.quizShownX, org.andengine.f.h.a.d.a()));
		this.task.menu.companyLinkButton.a(new org.andengine.c.a.k(1.4f, this.task.menu.companyLinkButton.q(), 
				this.task.menu.companyLinkShownY, org.andengine.f.h.a.d.a()));
		this.task.menu.shareButton.a(new org.andengine.c.a.j(1.6f, this.task.menu.shareButton.p(),
				this.task.menu.shareShownX, org.andengine.f.h.a.d.a()));
		this.task.menu.facebookSprite.a(new org.andengine.c.a.j(1.6f, this.task.menu.facebookSprite.p(),
				this.task.menu.facebookShownX, org.andengine.f.h.a.d.a()));
		this.task.menu.googlePlusButton.a(new org.andengine.c.a.j(1.6f, this.task.menu.googlePlusButton.p(),
				this.task.menu.googlePlusShownX, org.andengine.f.h.a.d.a()));
		// Built last, so inputEnabled is restored only after every modifier above has been issued.
		org.andengine.c.a.b menuEnable = new org.andengine.c.a.b(1f, 
				new MenuEnableCallback(this));
		this.task.menu.a(menuEnable);
	}
}
