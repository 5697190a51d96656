/*
 * Tests SoundManager's sound caches: a flashcard load is ignored while another set is loaded,
 * until a release clears it, and choosing a quiz question swaps the sound id and length stored
 * under the shared question key.
 */
package com.galbeza.safari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SoundManagerTest extends GameTest {

	@Test
	public void loadsAreGuardedUntilReleased() {
		launch();
		final SoundManager sounds = game.sounds;
		sounds.loadFlashcardSounds("elephant");
		final Object pool = sounds.flashcardSoundPool;
		// Ignored: "elephant" is still loaded, so the pool and the 2.5 s intro length stay.
		sounds.loadFlashcardSounds("lion");
		assertSame(pool, sounds.flashcardSoundPool);
		assertEquals(2.5f, sounds.flashcardSoundDurations.get("intro.ogg"), 0);
		sounds.releaseFlashcardSounds();
		// A second release must be harmless.
		sounds.releaseFlashcardSounds();
		assertNull(sounds.flashcardSoundIds);
		sounds.loadFlashcardSounds("lion");
		assertNotSame(pool, sounds.flashcardSoundPool);
		assertEquals(2.1f, sounds.flashcardSoundDurations.get("intro.ogg"), 0);
	}

	@Test
	public void eachQuestionHasItsOwnLength() {
		launch();
		final SoundManager sounds = game.sounds;
		sounds.loadQuizSounds();
		final Integer question = sounds.quizSoundIds.get("safari_quiz_question_");
		// Question 2 takes the question key, replacing the id read before.
		sounds.setQuizQuestion(2);
		assertEquals(4.5f, sounds.quizSoundDurations.get("safari_quiz_question_"), 0);
		assertFalse(question.equals(sounds.quizSoundIds.get("safari_quiz_question_")));
		sounds.setQuizQuestion(6);
		assertEquals(4.3f, sounds.quizSoundDurations.get("safari_quiz_question_"), 0);
		sounds.setQuizQuestion(9);
		// Question 9 leaves no length under the key, while the correct sound's length stays.
		assertNull(sounds.quizSoundDurations.get("safari_quiz_question_"));
		assertEquals(5.0f, sounds.quizSoundDurations.get("safari_quiz_correct.ogg"), 0);
	}
}
