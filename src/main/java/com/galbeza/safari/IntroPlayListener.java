/*
 * Plays intro.ogg in the FLASHCARD category when callback a fires on the 1.25 delay modifier that
 * IntroLoadListener attaches to the scene. Callback b goes to the empty onStarted.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;
import org.andengine.c.c_2;

class IntroPlayListener implements org.andengine.c.a.i {
	
	/**
	 * This is used only to reach owner.scene.
	 */
	final IntroLoadListener owner;
	
	IntroPlayListener (IntroLoadListener ownerIn) {
		this.owner = ownerIn;
	}
	
	
	@Override
	public void a(final org.andengine.f.h.e pModifier, final Object pItem) {
		this.playIntroSound(pModifier, (c_2)pItem);
	}
	
	public void playIntroSound (final org.andengine.f.h.e pModifier, final c_2 pItem) {
		// The sound is started only here, after the delay, and not when the load completes.
		owner.scene.game.sounds.playSound("intro.ogg", SoundCategory.FLASHCARD, 1.0f);
	}
	
	@Override
	public void b(final org.andengine.f.h.e pModifier, final Object pItem) {
		this.onStarted(pModifier, (c_2)pItem);
	}
	
	public void onStarted (final org.andengine.f.h.e pModifier, final c_2 pItem) {
		
	}
}
