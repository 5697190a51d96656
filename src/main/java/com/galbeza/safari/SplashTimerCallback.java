/*
 * Callback handed to SplashScene's org.andengine.c.a.b. Its b(...) runs preloadAll, which calls
 * the menu, quiz, flashcard, animal and scene loaders through splash.game.sceneSwitches, and its
 * a(...) switches to a new MenuScene with TransitionType.MENU.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.TransitionType;

import org.andengine.c.c_2;
import org.andengine.f.h.e;

class SplashTimerCallback implements org.andengine.c.a.i {
	// ===========================================================
	// Final Fields
	// ===========================================================

	final SplashScene splash;

	// ===========================================================
	// Constructors
	// ===========================================================

	SplashTimerCallback(SplashScene splash) {
		this.splash = splash;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void a(e pModifier, Object pItem) {
		// pItem is cast to c_2 only to match goToMenu's signature, and goToMenu ignores both
		// arguments.
		goToMenu(pModifier, (c_2) pItem);
	}

	public void preloadAll(e pModifier, c_2 pItem) {
		splash.game.sceneSwitches.loadMenu();
		splash.game.sceneSwitches.loadQuiz();
		splash.game.sceneSwitches.loadFlashcards();
		splash.game.sceneSwitches.loadAnimals();
		splash.game.sceneSwitches.loadScene();
		// This repeats the loadFlashcards call made above; flashcardsLoaded is already true by
		// then, so it returns without work.
		splash.game.sceneSwitches.loadFlashcards();
	}

	@Override
	public void b(e pModifier, Object pItem) {
		preloadAll(pModifier, (c_2) pItem);
	}

	public void goToMenu(e pModifier, c_2 pItem) {
		splash.game.setScene(new MenuScene(), TransitionType.MENU);
	}

}
