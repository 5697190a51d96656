package com.galbeza.safari;

import org.andengine.c.c_2;
import org.andengine.f.h.a.a;

/**
 * Shows the sound controls and the back button once ShowControlsTask's 0.25 s delay ends; nothing
 * happens on start.
 */
class ControlsListener implements org.andengine.c.a.i {
	
	final ShowControlsTask owner;
	
	ControlsListener (ShowControlsTask ownerIn) {
		this.owner = ownerIn;
	}
	
	@Override
	public void a(final org.andengine.f.h.e pModifier, final Object pItem) {
		this.showControls(pModifier, (c_2)pItem);
	}
	
	public void onStarted (final org.andengine.f.h.e pModifier, final c_2 pItem) {
		
	}
	@Override
	public void b(final org.andengine.f.h.e pModifier, final Object pItem) {
		this.onStarted(pModifier, (c_2)pItem);
	}
	
	public void showControls (final org.andengine.f.h.e pModifier, final c_2 pItem) {
		//Scale in from nothing over one second.
		final org.andengine.c.a.m m1 = new org.andengine.c.a.m(1.0f, 0.0f, 1.0f, a.a());
		// Each entity gets its own modifier instance instead of sharing one.
		owner.scene.soundButton.a(m1);
		final org.andengine.c.a.m m2 = new org.andengine.c.a.m(1.0f, 0.0f, 1.0f, a.a());
		owner.scene.soundOffIcon.a(m2);
		final org.andengine.c.a.m m3 = new org.andengine.c.a.m(1.0f, 0.0f, 1.0f, a.a());
		// The back button scales with the two sound icons, so all three grow from 0 to full size
		// over the same 1 s.
		owner.scene.backButton.a(m3);
	}
}
