package com.galbeza.safari;

/**
 * The kinds of sound that SoundManager keeps apart, and the kinds of scene that IKnowMy switches
 * between.
 */
public class Assets {

	public enum SoundCategory {
		SHARED, FLASHCARD, QUIZ, ANIMAL, SCENE
	}

	public enum TransitionType {
		MENU, SCENE, FLASHCARD, QUIZ
	}

}
