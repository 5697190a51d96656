package com.galbeza.safari;

import static org.junit.Assert.assertTrue;

import com.galbeza.safari.start.Device;

import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plays the game from its launch, as the tests' player, through the device that the start uses. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	protected Device device;
	protected IKnowMy game;

	/** A new process starts with the game's settings at their first values. */
	@Before
	public void freshProcess() {
		SoundManager.musicEnabled = true;
		SoundManager.flashcardsEnabled = true;
		QuizScene.constructing = true;
	}

	protected void launch() {
		device = Device.launch();
		game = device.activity;
	}

	/** The scene the engine shows. */
	protected Object shown() {
		return game.o().d();
	}

	/** Launches the app and waits until the menu takes taps. */
	protected MenuScene menu() {
		launch();
		device.waitSeconds(4);
		return (MenuScene) shown();
	}

	/** Opens the safari from the menu and waits until its clouds have flown in. */
	protected SafariScene safari() {
		tap(menu().safariButton);
		device.waitSeconds(18);
		news();
		return (SafariScene) shown();
	}

	/** Opens the quiz from the menu and waits until the round takes taps. */
	protected QuizScene quiz() {
		tap(menu().quizButton);
		device.waitSeconds(1.5);
		final QuizScene quiz = (QuizScene) shown();
		for (int i = 0; i < 100 && !quiz.inputEnabled; i++) {
			device.waitSeconds(0.1);
		}
		news();
		return quiz;
	}

	/** Opens the flashcard of the animal that elephantSprite shows and waits until it takes taps. */
	protected FlashcardScene flashcard() {
		tap(safari().elephantSprite);
		final FlashcardScene card = (FlashcardScene) shown();
		device.waitSeconds(4.5);
		news();
		return card;
	}

	/** The centre of a sprite on the screen, through its parents and the camera (none for the HUD). */
	protected float[] onScreen(org.andengine.c.d.e sprite) {
		float x = sprite.c() / 2;
		float y = sprite.d() / 2;
		org.andengine.c.a_2 root = sprite;
		for (org.andengine.c.a_2 e = sprite; e != null; e = e.getParent()) {
			x += e.p();
			y += e.q();
			root = e;
		}
		if (root == game.camera.getHud()) {
			return new float[] { x, y };
		}
		final float zoom = game.camera.r();
		return new float[] { (x - game.camera.j()) * zoom + 640, (y - game.camera.k()) * zoom + 360 };
	}

	protected void tap(org.andengine.c.d.e sprite) {
		final float[] at = onScreen(sprite);
		device.tap(at[0], at[1]);
	}

	/** What the player noticed since the last call. */
	protected List<String> news() {
		return device.takeNews();
	}

	protected static void assertHas(List<String> news, String... expected) {
		for (String line : expected) {
			assertTrue(line + " in " + news, news.contains(line));
		}
	}
}
