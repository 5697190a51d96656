package com.galbeza.safari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class MenuTest extends GameTest {

	@Test
	public void startShowsSplashThenMenuWithMusicAndTaps() {
		launch();
		assertEquals(SplashScene.class, shown().getClass());
		device.waitSeconds(2.1);
		final MenuScene menu = (MenuScene) shown();
		assertTrue(game.sceneSwitches.quizLoaded && game.sceneSwitches.sceneLoaded && game.sceneSwitches.animalsLoaded);
		device.waitSeconds(0.75);
		assertHas(news(), "scene MenuScene", "music started (volume 0.5, looping true)", "analytics view MenuScene.");
		assertFalse(menu.rateEnabled);
		device.waitSeconds(1);
		assertTrue(menu.rateEnabled);
	}

	@Test
	public void safariButtonOpensTheSafari() {
		tap(menu().safariButton);
		assertHas(news(), "sound safari_shared_sound_tap.ogg");
		device.waitSeconds(1.5);
		assertHas(news(), "scene SafariScene");
		device.waitSeconds(1);
		assertHas(news(), "scene music started (volume 0.3, looping true)");
	}
}
