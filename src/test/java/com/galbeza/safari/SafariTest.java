/*
 * Plays the safari scene from the menu and checks what its sprites do. Animals play their sound
 * and open their flashcard, or only play when flashcards are off. It also covers the flashcard and
 * music toggles, the sun, the waterfall and the clouds, swiping and pinching the camera, and
 * returning to the menu while interstitials are counted. news() lines show sounds and scene
 * switches, and shown() tells which scene is current. Before each test, once an IKnowMy instance
 * exists, SafariScene's static camera centre and zoomScale are set back to 640 and 1.5.
 */
package com.galbeza.safari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.andengine.c.d.e;
import org.junit.Before;
import org.junit.Test;

/** The safari's jobs (J12-J20), played on the screen from the menu's Safari button. */
public class SafariTest extends GameTest {

	private static final String TAP = "sound safari_shared_sound_tap.ogg";

	/** The animal each sprite of animal() shows and plays (its art region, see assets.md). */
	private static final String[] ANIMALS = { "elephant", "tiger", "zebra", "hippo", "lion", "giraffe", "rhino", "monkey" };

	/**
	 * The index matches ANIMALS: animal(s, i) is the sprite that ANIMALS[i] names.
	 */
	private static e animal(SafariScene s, int i) {
		return new e[] { s.elephantSprite, s.tigerSprite, s.zebraSprite, s.hippoSprite, s.lionSprite, s.giraffeSprite,
				s.rhinoSprite, s.monkeySprite }[i];
	}

	/**
	 * A fresh process reads the camera's first centre (640) when SafariScene loads, and that class
	 * can only load once an activity exists.
	 */
	@Before
	public void freshSafariStatics() {
		if (IKnowMy.instance != null) {
			SafariScene.initialCameraX = 640;
			SafariScene.zoomScale = 1.5f;
		}
	}

	@Test
	public void eachAnimalPlaysAndOpensItsFlashcard() {
		SafariScene s = safari();
		for (int i = 0; i < ANIMALS.length; i++) {
			tapAnimal(s, i);
			assertHas(news(), sound(ANIMALS[i]));
			// Hippo and monkey play an animation lasting 1.35 s or 1.55 s before their card opens;
			// every other animal opens its card at once. animal(s, i - 1) is valid because neither
			// is at index 0 (hippo is 3, monkey 7).
			final float animation = ANIMALS[i].equals("hippo") ? 1.35f : ANIMALS[i].equals("monkey") ? 1.55f : 0;
			if (animation > 0) {
				// Meanwhile neither another animal nor the back button takes a tap.
				tap(animal(s, i - 1));
				assertSame("taps wait for the " + ANIMALS[i], s, shown());
				tap(s.backButton);
				// Just before the animation ends, nothing tapped meanwhile has played and the
				// safari is still shown. 0.1 s later, 0.05 s past the end, the card must be up.
				device.waitSeconds(animation - 0.15);
				assertLacks(news(), sound(ANIMALS[i - 1]), TAP);
				assertSame(ANIMALS[i] + " card not before " + animation + " s", s, shown());
				device.waitSeconds(0.1);
			}
			assertEquals(FlashcardScene.class, shown().getClass());
			assertEquals(ANIMALS[i], ((FlashcardScene) shown()).animalName);
			// Goes back to the safari for the next animal, waiting 18 s as safari() does; the last
			// card stays open.
			if (i + 1 < ANIMALS.length) {
				device.waitSeconds(2);
				tap(((FlashcardScene) shown()).backButton);
				device.waitSeconds(18);
				news();
				s = (SafariScene) shown();
			}
		}
	}

	@Test
	public void withFlashcardsOffAnAnimalOnlyPlaysAndAnswersAgainAfterItsSound() {
		final SafariScene s = safari();
		tap(s.flashcardsOnSprite);
		for (int i = 0; i < ANIMALS.length; i++) {
			// With flashcards off, a tap made before the sound's length has passed is ignored. The
			// check taps right after the first tap, taps 0.16 s before the end (no new sound
			// allowed), then taps at the end, which must play again.
			final float length = game.sounds.animalSoundDurations.get("safari_animal_sound_" + ANIMALS[i] + ".ogg");
			tapAnimal(s, i);
			assertHas(news(), sound(ANIMALS[i]));
			assertSame(ANIMALS[i] + " opened no card", s, shown());
			tap(animal(s, i));
			device.waitSeconds(length - 0.16);
			tap(animal(s, i));
			assertLacks(news(), sound(ANIMALS[i]));
			device.waitSeconds(0.16);
			tap(animal(s, i));
			assertHas(news(), sound(ANIMALS[i]));
			assertSame(ANIMALS[i] + " opened no card later", s, shown());
		}
	}

	@Test
	public void flashcardToggleSwitchesFlashcardsAndItsIcon() {
		final SafariScene s = safari();
		tap(s.flashcardsOnSprite);
		assertHas(news(), TAP);
		assertFalse("flashcards off", SoundManager.flashcardsEnabled);
		assertFalse("on icon hidden", s.flashcardsOnSprite.l());
		assertTrue("off icon shown", s.flashcardsOffSprite.l());
		// The second tap goes to flashcardsOnSprite again, and it turns flashcards back on.
		tap(s.flashcardsOnSprite);
		assertTrue("flashcards on", SoundManager.flashcardsEnabled);
		assertTrue("on icon shown", s.flashcardsOnSprite.l());
		assertFalse("off icon hidden", s.flashcardsOffSprite.l());
	}

	@Test
	public void muteButtonPausesAndResumesTheSceneMusic() {
		final SafariScene s = safari();
		tap(s.musicOnSprite);
		assertHas(news(), TAP, "scene music paused");
		assertFalse("sound icon hidden", s.musicOnSprite.l());
		assertTrue("muted icon shown", s.musicOffSprite.l());
		tap(s.musicOnSprite);
		assertHas(news(), "scene music started (volume 0.3, looping true)");
		assertTrue("sound icon shown", s.musicOnSprite.l());
		assertFalse("muted icon hidden", s.musicOffSprite.l());
	}

	@Test
	public void sunPlaysAndFadesItsGlowOutThenIn() {
		final SafariScene s = safari();
		// pendulumSprite's alpha starts at 1. Each tap on ballSprite plays the sun sound and
		// toggles the alpha, which reaches 0 or 1 within 0.2 s.
		assertEquals(1, s.pendulumSprite.getAlpha(), 0.01);
		tap(s.ballSprite);
		assertHas(news(), "sound safari_scene_sun.ogg");
		device.waitSeconds(0.2);
		assertEquals("glow faded out", 0, s.pendulumSprite.getAlpha(), 0.01);
		tap(s.ballSprite);
		assertHas(news(), "sound safari_scene_sun.ogg");
		device.waitSeconds(0.2);
		assertEquals("glow faded in", 1, s.pendulumSprite.getAlpha(), 0.01);
	}

	@Test
	public void waterfallPlaysItsSound() {
		safari();
		// Taps every WaterfallTouchArea among backgroundLayer's children; one sound line is enough
		// to pass.
		for (org.andengine.c.a_2 child : SceneRegistry.backgroundLayer.getChildren()) {
			if (child instanceof WaterfallTouchArea) {
				tap((e) child);
			}
		}
		assertHas(news(), "sound safari_scene_waterfall.ogg");
	}

	@Test
	public void flungCloudFollowsTheFingerAndFliesOffFaster() {
		final SafariScene s = safari();
		final Cloud[] clouds = { s.firstAnimal, s.secondAnimal, s.thirdAnimal, s.fourthAnimal, s.fifthAnimal,
				s.sixthAnimal, s.seventhAnimal };
		// Up to 40 tries of 0.5 s each. Each try samples every cloud's drift over 0.5 s, then
		// takes the first cloud whose on-screen centre is between 320 and 850 and not covered by
		// another cloud.
		for (int tries = 0; tries < 40; tries++) {
			final float[] x0 = new float[clouds.length];
			for (int i = 0; i < clouds.length; i++) {
				x0[i] = clouds[i].p();
			}
			device.waitSeconds(0.5);
			for (int i = 0; i < clouds.length; i++) {
				final float[] at = onScreen(clouds[i]);
				if (at[0] >= 320 && at[0] <= 850 && alone(clouds, i)) {
					final float before = (clouds[i].p() - x0[i]) / 0.5f;
					// Flung against its drift, clear of the HUD's buttons.
					final float to = at[0] - Math.signum(before) * 200;
					device.drag(at[0], at[1], to, at[1]);
					assertEquals("under the finger", to, onScreen(clouds[i])[0], 6);
					assertHas(news(), "sound safari_scene_cloud.ogg");
					final float x = clouds[i].p();
					device.waitSeconds(0.5);
					final float after = (clouds[i].p() - x) / 0.5f;
					// After release the cloud must move opposite its earlier drift and more than
					// twice as fast.
					assertTrue(before + " px/s, flung: " + after,
							Math.signum(after) == -Math.signum(before) && Math.abs(after) > 2 * Math.abs(before));
					return;
				}
			}
		}
		throw new AssertionError("no cloud came into view");
	}

	@Test
	public void swipeScrollsTheViewInsideTheSceneAndShiftsTheLayers() {
		safari();
		// Steps of 30 px scroll; over 30 px they jump to the edge on the side the finger comes from.
		device.drag(1000, 700, 700, 700);
		final float moved = game.camera.j() - 640;
		assertTrue("scrolled by " + moved, moved >= 200 && moved <= 300);
		// Layers shift by moved/8 and moved/15; moved = 240 gives 30 and 16.
		assertEquals("near layer", moved / 8, SceneRegistry.foregroundLayer.p(), 0.01);
		assertEquals("far layer", moved / 15, SceneRegistry.backgroundLayer.p(), 0.01);
		device.drag(1000, 700, 650, 700);
		assertEquals(1280, game.camera.j(), 0.01);
		device.drag(1000, 700, 700, 700);
		assertEquals("kept inside", 1280, game.camera.j(), 0.01);
		device.drag(700, 700, 1000, 700);
		assertEquals(1280 - moved, game.camera.j(), 0.01);
		device.drag(650, 700, 1000, 700);
		assertEquals(640, game.camera.j(), 0.01);
	}

	@Test
	public void pinchZoomsWithTheFingersFrom1To1_5() {
		final SafariScene s = safari();
		// Pinching from 400 to 100 holds r() at 1, and 200 to 260 gives 1.3, matching 260/200 from
		// a zoom of 1. The wider 200 to 400 pinch stops at 1.5.
		device.pinch(400, 100);
		assertEquals("kept at least 1", 1, game.camera.r(), 0.001);
		device.pinch(200, 260);
		assertSame("a pinch is no tap", s, shown());
		assertEquals("follows the fingers", 1.3, game.camera.r(), 0.001);
		device.pinch(200, 400);
		assertEquals("kept at most 1.5", 1.5, game.camera.r(), 0.001);
		// Zoomed, a step must pass 45 px to jump, and the edges are 640 / 1.5 from the scene's.
		device.drag(1000, 700, 600, 700);
		// At zoom 1.5, a 400 px drag moves 240 to 400 without jumping. A 500 px drag jumps to 1920
		// - 640/1.5 ≈ 1493.3, and its reverse to 640/1.5 ≈ 426.7.
		final float moved = game.camera.j() - 640;
		assertTrue("no jump: " + moved, moved >= 240 && moved <= 400);
		device.drag(600, 700, 1000, 700);
		assertEquals("no jump", 640, game.camera.j(), 0.01);
		device.drag(1000, 700, 500, 700);
		assertEquals(1920 - 640 / 1.5, game.camera.j(), 0.01);
		device.drag(500, 700, 1000, 700);
		assertEquals(640 / 1.5, game.camera.j(), 0.01);
		assertSame(s, shown());
	}

	@Test
	public void backFadesToTheMenuWithAnInterstitialWhileTheCounterAllows() {
		final int[] interstitials = { 0 };
		SafariScene s = safari();
		// Counts each call the listener's b() gets. After trips 1, 2 and 3 the count must be 1, 2
		// and 2.
		game.interstitialAd.a(new ActivityAdListener(game) {
			@Override
			public void b(com.google.ads.a_2 ad) {
				interstitials[0]++;
			}
		});
		for (int trip = 1; trip <= 3; trip++) {
			tap(s.backButton);
			assertHas(news(), TAP);
			// Until the switch no tap is taken.
			tap(s.elephantSprite);
			assertSame("taps wait for the switch", s, shown());
			tap(s.ballSprite);
			// 0.1 s after back, the splash sprite is fading with alpha over 0.5 and neither tap
			// has played. By 0.2 s the menu is shown.
			device.waitSeconds(0.1);
			assertTrue("fading", game.sceneSwitches.splashSprite.l() && game.sceneSwitches.splashSprite.getAlpha() > 0.5);
			assertLacks(news(), sound("elephant"), "sound safari_scene_sun.ogg", "scene MenuScene");
			assertSame(s, shown());
			device.waitSeconds(0.1);
			assertHas(news(), "scene MenuScene");
			assertEquals("interstitials after return " + trip, Math.min(trip, 2), interstitials[0]);
			if (trip < 3) {
				// Waits 2 s for the menu to take taps, and 3.5 s after the safari button, before
				// the next trip.
				device.waitSeconds(2);
				tap(((MenuScene) shown()).safariButton);
				device.waitSeconds(3.5);
				news();
				s = (SafariScene) shown();
			}
		}
	}

	private static String sound(String animal) {
		return "sound safari_animal_sound_" + animal + ".ogg";
	}

	/** Taps an animal, first swiping fast to the scene's right edge when it is out of view. */
	private void tapAnimal(SafariScene s, int i) {
		// Only the sprite's centre is tested; an 800 px drag is long enough to jump to the right
		// edge.
		if (onScreen(animal(s, i))[0] > 1280) {
			device.drag(1100, 700, 300, 700);
		}
		tap(animal(s, i));
	}

	private static void assertLacks(List<String> news, String... lines) {
		for (String line : lines) {
			assertFalse("unexpected " + line + " in " + news, news.contains(line));
		}
	}

	/** Whether no other cloud covers this one's centre. */
	private static boolean alone(Cloud[] clouds, int i) {
		// x adds foregroundLayer's p() to the cloud's own values, while y uses the cloud's q()
		// alone. Any non-null localIfInside answer from another cloud counts as covering it.
		final float x = SceneRegistry.foregroundLayer.p() + clouds[i].p() + clouds[i].c() / 2;
		final float y = clouds[i].q() + clouds[i].d() / 2;
		for (int k = 0; k < clouds.length; k++) {
			if (k != i && clouds[k].localIfInside(x, y) != null) {
				return false;
			}
		}
		return true;
	}
}
