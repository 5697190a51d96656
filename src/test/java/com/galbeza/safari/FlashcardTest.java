/*
 * Drives the safari's flashcard scene in the game that GameTest launches. Each test opens the
 * elephant's card, then taps its tab buttons, shown image, sound button or back button. It checks
 * the sound and scene lines that news() reports, along with the card's touchEnabled flag. open()
 * sets openedAt and until() waits relative to it, so until() is meaningful only after open() in
 * the same test. Narration lengths come from the game's own flashcardSoundDurations table, so the
 * timing checks follow the sound files rather than fixed waits.
 */
package com.galbeza.safari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;

public class FlashcardTest extends GameTest {

	/**
	 * Uptime in milliseconds, taken right after the tap's news was drained; it is the zero point
	 * for until().
	 */
	private long openedAt;

	/** Taps the elephant in the safari and returns its card at the moment it opens. */
	private FlashcardScene open(SafariScene safari) {
		// The safari's sprite fields are not named after their animals: find the elephant's area.
		org.andengine.c.d.e elephant = null;
		// Keeps the last candidate that is an ElephantTouchArea; if none is, elephant stays null.
		for (org.andengine.c.d.e animal : new org.andengine.c.d.e[] { safari.elephantSprite, safari.lionSprite,
				safari.giraffeSprite, safari.rhinoSprite, safari.tigerSprite }) {
			elephant = animal instanceof ElephantTouchArea ? animal : elephant;
		}
		tap(elephant);
		// Drains the tap's news so that later news() calls report only what the card does after
		// opening.
		news();
		openedAt = SystemClock.uptimeMillis();
		return (FlashcardScene) shown();
	}

	/** Lets time pass until the given seconds after the card opened. */
	private void until(double seconds) {
		// Waits only the remainder: if 0.2 s have passed since opening, until(1.15) waits 0.95 s.
		device.waitSeconds(seconds - (SystemClock.uptimeMillis() - openedAt) / 1000.0);
	}

	private float length(String sound) {
		return game.sounds.flashcardSoundDurations.get(sound);
	}

	/** Checks taps are refused until the narration's length from the tap has passed, then taken. */
	private void assertLockedFor(FlashcardScene card, long tappedAt, float seconds) {
		assertFalse("taps refused while the narration plays", card.touchEnabled);
		// Stops 0.15 s before the narration should end, measured from tappedAt, and checks again
		// 0.3 s later. The flag must flip inside that window: for a 2.0 s sound tapped 0.1 s ago,
		// it waits 1.75 s, checks, then checks again at 2.15 s.
		device.waitSeconds(seconds - 0.15 - (SystemClock.uptimeMillis() - tappedAt) / 1000.0);
		assertFalse("taps refused until " + seconds + " s", card.touchEnabled);
		device.waitSeconds(0.3);
		assertTrue("taps taken after " + seconds + " s", card.touchEnabled);
	}

	@Test
	public void openingAnimatesInThenPlaysIntroAndTakesTapsOnlyAfterIt() {
		final FlashcardScene card = open(safari());
		// introRest is the value the tab's p() settles at. unlock is 1.25 s, between the 1.15 s
		// and 1.4 s checks that bracket the intro's start, plus the intro's length.
		final float introRest = 325 - card.introTab.c() / 2;
		final float unlock = 1.25f + length("intro.ogg");
		until(0.3);
		// At 0.3 s both values must still be short of rest, so the slide-in is mid-way; by 1.4 s
		// they sit at rest exactly.
		assertTrue("intro tab slides in", card.introTab.p() < introRest - 10);
		assertTrue("button slides in", card.animalButton1.p() > 530);
		until(1.15);
		assertFalse(news().contains("sound intro.ogg"));
		until(1.4);
		assertHas(news(), "sound intro.ogg");
		assertEquals(introRest, card.introTab.p(), 0.01);
		assertEquals(520, card.animalButton1.p(), 0.01);
		until(unlock - 0.2);
		// A tap 0.2 s before unlock must change nothing: no text1 sound, text1Tab's l() still
		// false, and touch still refused.
		tap(card.animalButton1);
		assertFalse("early tab tap refused", news().contains("sound text1.ogg"));
		assertFalse(card.text1Tab.l());
		assertFalse(card.touchEnabled);
		until(unlock + 0.15);
		assertTrue(card.touchEnabled);
	}

	@Test
	public void eachTabButtonShowsItsTabPlaysItsNarrationAndPulses() {
		final FlashcardScene card = flashcard();
		final org.andengine.c.d.e[] buttons = { card.text0Button, card.animalButton1, card.animalButton2,
				card.animalButton3 };
		final org.andengine.c.d.e[] tabs = { card.introTab, card.text1Tab, card.text2Tab, card.text3Tab };
		final String[] sounds = { "intro.ogg", "text1.ogg", "text2.ogg", "text3.ogg" };
		// Ends with tab 0, so the intro tab is reached by switching back from another tab.
		for (int tab : new int[] { 1, 2, 3, 0 }) {
			tap(buttons[tab]);
			final long tappedAt = SystemClock.uptimeMillis();
			assertHas(news(), "sound " + sounds[tab]);
			// Exactly one tab may have l() true, the one matching the tapped button.
			for (int other = 0; other < 4; other++) {
				assertEquals("tab " + other + " shown after tapping " + tab, other == tab, tabs[other].l());
			}
			device.waitSeconds(0.15);
			assertTrue("button " + tab + " pulses", buttons[tab].getScale() > 1.02f);
			// Each tap locks the card for that tab's narration, so the next loop turn starts only
			// once taps are taken.
			assertLockedFor(card, tappedAt, length(sounds[tab]));
		}
	}

	@Test
	public void tappingTheShownImageReplaysItsSoundAndWaitsForIt() {
		final FlashcardScene card = open(safari());
		// 1.4 s covers the intro's start, so this waits until it has ended and the tap on the tab
		// image is taken.
		until(1.4 + length("intro.ogg"));
		news();
		tap(card.introTab);
		assertHas(news(), "sound safari_animal_sound_elephant.ogg");
		// The lock after tapping the image uses the animal sound's length from
		// animalSoundDurations, not a narration length.
		assertLockedFor(card, SystemClock.uptimeMillis(),
				game.sounds.animalSoundDurations.get("safari_animal_sound_elephant.ogg"));
		tap(card.animalButton1);
		// Waits out text1's narration plus 0.1 s so that the tap on text1Tab is taken.
		device.waitSeconds(length("text1.ogg") + 0.1);
		news();
		tap(card.text1Tab);
		assertHas(news(), "sound text1.ogg");
		assertLockedFor(card, SystemClock.uptimeMillis(), length("text1.ogg"));
	}

	@Test
	public void soundButtonPausesAndResumesTheSceneMusic() {
		final FlashcardScene card = flashcard();
		tap(card.soundButton);
		assertHas(news(), "scene music paused");
		assertFalse(card.soundButton.l());
		assertTrue(card.soundOffIcon.l());
		// The second tap goes to soundOffIcon, because the two sprites have swapped l() values.
		tap(card.soundOffIcon);
		assertHas(news(), "scene music started (volume 0.3, looping true)");
		assertTrue(card.soundButton.l());
		assertFalse(card.soundOffIcon.l());
	}

	@Test
	public void backReturnsToTheSafariWhereTheCameraWas() {
		final SafariScene safari = safari();
		// Scrolls right over empty ground, zooms in there and moves up: a place the card's opening resets.
		device.drag(1000, 230, 730, 230);
		device.drag(1000, 230, 730, 230);
		device.drag(1000, 230, 850, 230);
		device.pinch(80, 120);
		device.drag(700, 200, 760, 260);
		// The camera's j(), k() and r() are captured before the card opens; after back they must
		// return within 0.5, 0.5 and 0.001.
		final float x = game.camera.j();
		final float y = game.camera.k();
		final float zoom = game.camera.r();
		assertTrue("camera moved and zoomed: " + x + ", " + y + " x" + zoom, x > 700 && y < 340 && zoom > 1.4f);
		final FlashcardScene card = open(safari);
		until(1.5);
		tap(card.backButton);
		assertHas(news(), "scene SafariScene");
		assertEquals(zoom, game.camera.r(), 0.001);
		assertEquals(x, game.camera.j(), 0.5);
		assertEquals(y, game.camera.k(), 0.5);
	}
}
