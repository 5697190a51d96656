/*
 * Pulses the scene's animalButton1, not the Text1Button that creates it. Callback b runs grow,
 * from 1.0 to 1.1 over 0.2, and callback a runs settle, from 1.1 back to 1.0 over 0.4.
 */
package com.galbeza.safari;

import org.andengine.c.c_2;
import org.andengine.f.h.a.a;

class Text1Listener implements org.andengine.c.a.i {
	
	/**
	 * This is used only to reach owner.scene.
	 */
	final Text1Button owner;
	
	Text1Listener (Text1Button ownerIn) {
		this.owner = ownerIn;
	}
	
	@Override
	public void a(final org.andengine.f.h.e pModifier, final Object pItem) {
		this.settle(pModifier, (c_2)pItem);
	}
	
	public void grow (final org.andengine.f.h.e pModifier, final c_2 pItem) {
		owner.scene.animalButton1.a(new org.andengine.c.a.m(0.2f, 1.0f, 1.1f));
	}
	
	@Override
	public void b(final org.andengine.f.h.e pModifier, final Object pItem) {
		this.grow(pModifier, (c_2)pItem);
	}
	
	public void settle (final org.andengine.f.h.e pModifier, final c_2 pItem) {
		owner.scene.animalButton1.a(new org.andengine.c.a.m(0.4f, 1.1f, 1.0f, a.a()));
	}
}
