/*
 * Plays quiz rounds from the menu and checks their layout, question audio and when they take taps.
 * follow() does most of the checking. First it confirms that a newly shown round has three
 * distinct animals in the three COLUMNS. Then it polls news() every 0.05 s until inputEnabled,
 * checking that the question is spoken first and that only a sound question adds the animal's
 * sound. It also checks that taps open no earlier than those sounds' lengths allow. Each follow()
 * call records the question kind in asked, and roundsKeepTheRulesForEveryQuestion keeps playing
 * until that set holds nine.
 */
package com.galbeza.safari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.andengine.c.d.e;
import org.junit.Test;

public class QuizTest extends GameTest {

	private static final List<String> ANIMALS = Arrays.asList("elephant", "giraffe", "hippo", "lion", "monkey",
			"rhino", "tiger", "zebra");
	/**
	 * Centres, in column()'s p() + c()/2 terms, where answers may sit. ICONS holds, at the same
	 * index, the centre a sound icon takes over that column.
	 */
	private static final List<Integer> COLUMNS = Arrays.asList(254, 640, 1025);
	private static final List<Integer> ICONS = Arrays.asList(243, 634, 1025);

	/** The kinds of question follow() has heard: "sound" or the attribute question's file. */
	private final Set<String> asked = new HashSet<>();

	private static double since(long start) {
		// Seconds since an uptimeMillis() stamp; 1250 ms later gives 1.25.
		return (SystemClock.uptimeMillis() - start) / 1000.0;
	}

	/** The sprite of a class in the round (the answers are found by their class). */
	private static e find(QuizScene round, Class<?> type) {
		for (org.andengine.c.a_2 child : round.getChildren()) {
			if (type.isInstance(child)) {
				return (e) child;
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	/** The column of an answer, by the animal sprite of that column. */
	private static int column(QuizScene round, Class<?> type) {
		// An animal-image answer is measured by the text or second-button sprite of its own
		// column; any other class is measured by itself.
		final Class<?> animal = type == CorrectAnimalButton.class ? CorrectTextButton.class
				: type == WrongAnimalButton.class ? WrongTextButton.class
						: type == WrongAnimalSprite.class ? WrongAnimalSecondButton.class : type;
		final e sprite = find(round, animal);
		// Rounds p() + c()/2; for example 200 and 108 give 254, a COLUMNS entry.
		return Math.round(sprite.p() + sprite.c() / 2);
	}

	private static String animal(QuizScene round) {
		// For example, safari_animal_sound_lion.ogg gives lion.
		return round.questionSoundFile.replace("safari_animal_sound_", "").replace(".ogg", "");
	}

	/** The question a round asks: any spoken one for a sound question, else the asked animal's attribute. */
	private static String question(QuizScene round) {
		// Returns a regex for news lines. A sound question may use any of four spoken files. An
		// attribute question uses the file numbered by the animal's 1-based place in ANIMALS;
		// lion, at index 3, gives attribute_4.
		return "SOUND_QUESTION".equals(QuizScene.questionType) ? "sound safari_quiz_question_[1-4]\\.ogg"
				: "sound safari_quiz_question_attribute_" + (ANIMALS.indexOf(animal(round)) + 1) + "\\.ogg";
	}

	private float length(String sound) {
		// Every question file shares the one length stored under the key safari_quiz_question_.
		return game.sounds.quizSoundDurations.get(sound);
	}

	/**
	 * Follows a round from its start until it takes taps and checks its rules: three different animals
	 * (each animal's slot has its own size) in the three columns; the question spoken, then for a sound
	 * question the asked animal's sound, each while taps wait; taps taken once they have had their length.
	 */
	private void follow(QuizScene round) {
		// The round's start; askedAt, animalAt and ends are all seconds from here.
		final long start = SystemClock.uptimeMillis();
		news();
		final Set<Integer> columns = new HashSet<>();
		final Set<String> slots = new HashSet<>();
		for (Class<?> answer : new Class<?>[] { CorrectTextButton.class, WrongTextButton.class,
				WrongAnimalSecondButton.class }) {
			columns.add(column(round, answer));
		}
		for (Class<?> slot : new Class<?>[] { CorrectAnimalButton.class, WrongAnimalButton.class,
				WrongAnimalSprite.class }) {
			slots.add(find(round, slot).c() + "x" + find(round, slot).d());
		}
		// A repeated column would shrink the set, so equality means each of the three COLUMNS is
		// used exactly once.
		assertEquals("three columns", new HashSet<>(COLUMNS), columns);
		assertEquals("three different animals", 3, slots.size());
		final String animal = animal(round);
		final boolean soundQuestion = "SOUND_QUESTION".equals(QuizScene.questionType);
		final String question = question(round);
		assertTrue(animal + " asked", ANIMALS.contains(animal));
		// Giraffe, hippo, rhino and zebra must never be the animal of a sound question.
		assertFalse("sound question for " + animal,
				soundQuestion && Arrays.asList("giraffe", "hippo", "rhino", "zebra").contains(animal));
		double askedAt = -1;
		double animalAt = -1;
		// Polls for at most 400 × 0.05 s = 20 s. Every sound line must arrive while taps are
		// refused. The first must match question(). A later one is allowed only once, only for a
		// sound question, and must be the asked animal's file.
		for (int i = 0; i < 400 && !round.inputEnabled; i++) {
			device.waitSeconds(0.05);
			for (String line : news()) {
				if (line.startsWith("sound ")) {
					assertFalse(line + " while taps are taken", round.inputEnabled);
					if (askedAt < 0) {
						assertTrue(line + " asks " + question, line.matches(question));
						askedAt = since(start);
					} else {
						assertTrue("only the animal after the question", soundQuestion && animalAt < 0);
						assertEquals("sound " + round.questionSoundFile, line);
						animalAt = since(start);
					}
				}
			}
		}
		assertTrue("taps taken", round.inputEnabled);
		assertTrue("question asked", askedAt >= 0);
		assertEquals("the animal's sound for a sound question", soundQuestion, animalAt >= 0);
		// The animal sound may not start before the question ends, less 0.06 s slack. For a
		// question asked at 0.5 s that lasts 2.0 s, the animal may come from 2.44 s on.
		final double questionEnds = askedAt + length("safari_quiz_question_");
		assertTrue("animal after the question", !soundQuestion || animalAt >= questionEnds - 0.06);
		// Taps must not open before the last sound ends, with the same 0.06 s slack: the animal's
		// end for a sound question, otherwise the question's.
		final double ends = soundQuestion
				? animalAt + game.sounds.animalSoundDurations.get(round.questionSoundFile) : questionEnds;
		assertTrue("taps at " + since(start) + " s, after " + ends + " s", since(start) >= ends - 0.06);
		// Records "sound" or the attribute pattern, so the eight attribute patterns plus "sound"
		// make nine entries.
		this.asked.add(soundQuestion ? "sound" : question);
	}

	/** Opens the quiz from the menu and returns the round the moment it shows. */
	private QuizScene openQuiz() {
		tap(menu().quizButton);
		// Polls every 0.01 s for up to 2 s, so the round is returned as soon as it shows.
		for (int i = 0; i < 200 && !(shown() instanceof QuizScene); i++) {
			device.waitSeconds(0.01);
		}
		news();
		return (QuizScene) shown();
	}

	@Test
	public void roundOpensTheCurtainsAsksAndThenTakesTaps() {
		final QuizScene round = openQuiz();
		final long start = SystemClock.uptimeMillis();
		final e curtain = game.sceneSwitches.quizCurtainLeftSprite;
		assertEquals(0, curtain.p(), 0.01);
		follow(round);
		device.waitSeconds(6.6 - since(start));
		// By 6.6 s after the round showed, the left curtain's p() must equal 60 - c().
		assertEquals("curtain slid left off", 60 - curtain.c(), curtain.p(), 0.01);
	}

	@Test
	public void rightAnswerPulsesItsIconClosesTheCurtainsAndStartsANewRound() {
		QuizScene round = quiz();
		for (Class<?> answer : new Class<?>[] { CorrectAnimalButton.class, CorrectTextButton.class }) {
			final e curtain = game.sceneSwitches.quizCurtainLeftSprite;
			final float open = 60 - curtain.c();
			// Waits up to 5 s for the curtain to reach its open value, so that the later "still
			// open" check starts from open.
			for (int i = 0; i < 100 && curtain.p() > open; i++) {
				device.waitSeconds(0.05);
			}
			tap(find(round, answer));
			final long tapped = SystemClock.uptimeMillis();
			assertHas(news(), "sound safari_quiz_correct.ogg");
			assertFalse(round.inputEnabled);
			device.waitSeconds(0.2);
			assertTrue("icon pulses", round.soundIconA.l() && round.soundIconA.getScale() > 1.05f);
			assertEquals(ICONS.get(COLUMNS.indexOf(column(round, answer))),
					round.soundIconA.p() + round.soundIconA.c() / 2, 0.5);
			// Timed from the tap: curtains are still open at 1.9 s and have moved past open + 1 by
			// 2.5 s. The next round replaces this one between the correct sound's length plus 0.4
			// s and plus 0.6 s.
			device.waitSeconds(1.9 - since(tapped));
			assertEquals("curtains still open", open, curtain.p(), 0.01);
			device.waitSeconds(2.5 - since(tapped));
			assertTrue("curtains closing", curtain.p() > open + 1);
			final double next = length("safari_quiz_correct.ogg") + 0.5;
			device.waitSeconds(next - 0.1 - since(tapped));
			assertSame("no new round before " + next + " s", round, shown());
			device.waitSeconds(0.2);
			assertNotSame(round, shown());
			round = (QuizScene) shown();
			// follow() checks the new round before the loop taps the next kind of correct answer
			// on it.
			follow(round);
		}
	}

	@Test
	public void wrongAnswerMovesTheSoundIconToItAndKeepsTakingTaps() {
		final QuizScene round = quiz();
		// All four wrong answers go to one round. Each plays the wrong sound, moves soundIconB
		// over its column and leaves taps enabled.
		for (Class<?> answer : new Class<?>[] { WrongTextButton.class, WrongAnimalButton.class,
				WrongAnimalSecondButton.class, WrongAnimalSprite.class }) {
			tap(find(round, answer));
			assertHas(news(), "sound safari_quiz_wrong.ogg");
			assertTrue(round.soundIconB.l());
			assertEquals(answer.getSimpleName(), ICONS.get(COLUMNS.indexOf(column(round, answer))),
					round.soundIconB.p() + round.soundIconB.c() / 2, 0.5);
			assertTrue(round.inputEnabled);
		}
	}

	@Test
	public void replayAsksAgainAndTakesTapsWhenItEnds() {
		final QuizScene round = quiz();
		final boolean soundQuestion = "SOUND_QUESTION".equals(QuizScene.questionType);
		tap(round.replayButton);
		final long tapped = SystemClock.uptimeMillis();
		// After 0.05 s, news must hold both the tap sound and a new question line.
		device.waitSeconds(0.05);
		final List<String> news = news();
		assertHas(news, "sound safari_shared_sound_tap.ogg");
		assertTrue(news + " asks " + question(round), news.stream().anyMatch(line -> line.matches(question(round))));
		assertFalse(round.inputEnabled);
		final float length = length("safari_quiz_question_");
		// Taps open between the question's length minus 0.1 s and plus 0.1 s after the replay tap.
		device.waitSeconds(length - 0.1 - since(tapped));
		assertFalse("taps wait for the question", round.inputEnabled);
		device.waitSeconds(0.2);
		assertTrue(round.inputEnabled);
		// The animal's sound follows the replayed question only for a sound question.
		assertEquals(soundQuestion, news().contains("sound " + round.questionSoundFile));
	}

	@Test
	public void backFadesToTheMenuAndTakesNoAnswerMeanwhile() {
		final QuizScene round = quiz();
		tap(round.backButton);
		assertHas(news(), "sound safari_shared_sound_tap.ogg");
		assertTrue(game.sceneSwitches.splashSprite.l());
		// An answer tapped mid-fade must play nothing, and the menu must show within a further
		// 0.25 s.
		tap(find(round, CorrectTextButton.class));
		final float fade = game.sceneSwitches.splashSprite.getAlpha();
		assertTrue("fading: " + fade, fade > 0 && fade < 1);
		final List<String> news = news();
		assertFalse(news.contains("sound safari_quiz_correct.ogg"));
		assertFalse("menu after the fade", news.contains("scene MenuScene"));
		device.waitSeconds(0.25);
		assertHas(news(), "scene MenuScene");
	}

	@Test
	public void roundsKeepTheRulesForEveryQuestion() {
		QuizScene round = openQuiz();
		// Up to 300 rounds to hear both question types and all eight attribute questions. Each
		// correct answer waits the correct sound plus 0.6 s, just past the new-round window
		// measured above.
		for (int i = 0; i < 300 && asked.size() < 9; i++) {
			follow(round);
			tap(find(round, CorrectTextButton.class));
			device.waitSeconds(length("safari_quiz_correct.ogg") + 0.6);
			round = (QuizScene) shown();
		}
		assertEquals("both question types, all eight attribute questions", 9, asked.size());
	}
}
