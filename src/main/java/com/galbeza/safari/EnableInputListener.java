/*
 * Sets the scene's touchEnabled to true when callback a fires. Callback b goes to the empty
 * onStarted, so only a has any effect, and nothing here sets the flag back to false.
 */
package com.galbeza.safari;

import org.andengine.c.c_2;

class EnableInputListener implements org.andengine.c.a.i {
	
	final FlashcardScene scene;
	
	EnableInputListener (FlashcardScene sceneIn) {
		this.scene = sceneIn;
	}
	
	@Override
	public void a(final org.andengine.f.h.e pModifier, final Object pItem) {
		this.enableTouch(pModifier, (c_2)pItem);
	}
	public void enableTouch (final org.andengine.f.h.e pModifier, final c_2 pItem) {
		// The tab buttons act only while touchEnabled is true.
		scene.touchEnabled = true;
	}
	
	@Override
	public void b(final org.andengine.f.h.e pModifier, final Object pItem) {
		this.onStarted(pModifier, (c_2)pItem);
	}
	
	/**
	 * Left empty on purpose, so callback b leaves touchEnabled as it was.
	 */
	public void onStarted (final org.andengine.f.h.e pModifier, final c_2 pItem) {
		
	}
}
