package com.galbeza.safari;

import org.andengine.c.c_2;
import org.andengine.f.h.a.a;

/**
 * Scales text1Tab out and back. Callback b runs grow, which moves it from 1.0 to 1.35 over 0.2,
 * and callback a runs settle, which moves it from 1.35 back to 1.0 over 0.4.
 */
class Text1TabScaleListener implements org.andengine.c.a.i {
	
	final FlashcardScene scene;
	
	Text1TabScaleListener (FlashcardScene sceneIn) {
		this.scene = sceneIn;
	}
	
	@Override
	public void a(final org.andengine.f.h.e pModifier, final Object pItem) {
		this.settle(pModifier, (c_2)pItem);
	}
	
	public void grow (final org.andengine.f.h.e pModifier, final c_2 pItem) {
		scene.text1Tab.a(new org.andengine.c.a.m(0.2f, 1.0f, 1.35f));
	}
	
	@Override
	public void b(final org.andengine.f.h.e pModifier, final Object pItem) {
		this.grow(pModifier, (c_2)pItem);
	}
	
	public void settle (final org.andengine.f.h.e pModifier, final c_2 pItem) {
		// settle starts at 1.35, the value grow ends on, so the tab ends at 1.0, where grow began.
		scene.text1Tab.a(new org.andengine.c.a.m(0.4f, 1.35f, 1.0f, a.a()));
	}
}
