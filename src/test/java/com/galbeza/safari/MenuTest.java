/*
 * Launches the game through GameTest and exercises the splash and the menu. It covers when the
 * splash gives way, when the menu takes taps, the safari, quiz and mute buttons, the share and
 * social buttons, and the back key's rate dialog. Outgoing links are checked through Robolectric's
 * shadows, which record the next started activity instead of opening it. An installed app is
 * simulated with the shadow package manager.
 */
package com.galbeza.safari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import java.util.List;

import org.junit.Test;

public class MenuTest extends GameTest {

	@Test
	public void startShowsSplashThenMenuWithMusicAndTaps() {
		launch();
		assertEquals(SplashScene.class, shown().getClass());
		// 2.1 s after launch the menu is shown and all three sceneSwitches load flags are set.
		// inputEnabled is still false at 2.85 s and true by 3.85 s, by which time the safari
		// button has reached safariShownY within 0.5.
		device.waitSeconds(2.1);
		final MenuScene menu = (MenuScene) shown();
		assertTrue(game.sceneSwitches.quizLoaded && game.sceneSwitches.sceneLoaded && game.sceneSwitches.animalsLoaded);
		device.waitSeconds(0.75);
		assertHas(news(), "scene MenuScene", "music started (volume 0.5, looping true)", "analytics view MenuScene.");
		assertFalse(menu.inputEnabled);
		device.waitSeconds(1);
		assertTrue(menu.inputEnabled);
		assertEquals(menu.safariShownY, menu.safariButton.q(), 0.5f);
	}

	@Test
	public void menuTakesNoTapsWhileItSlidesIn() {
		launch();
		// At 3 s the menu is still refusing taps. The safari tap and the back key together produce
		// only the tap sound, with no safari scene and no dialog.
		device.waitSeconds(3);
		final MenuScene menu = (MenuScene) shown();
		tap(menu.safariButton);
		device.back();
		device.waitSeconds(2);
		final List<String> news = news();
		assertFalse(news.toString(), news.contains("scene SafariScene"));
		assertHas(news, "sound safari_shared_sound_tap.ogg");
		assertNull(device.dialog());
	}

	@Test
	public void safariButtonOpensTheSafari() {
		// The tap sound and the analytics event come at once, but the scene switch lags. The menu
		// is still shown at 1.4 s, the safari by 1.6 s, and the scene music starts a second later.
		tap(menu().safariButton);
		assertHas(news(), "sound safari_shared_sound_tap.ogg", "analytics event UserAction Tap.MenuScene.Safari. Safari. 0");
		device.waitSeconds(1.4);
		assertEquals(MenuScene.class, shown().getClass());
		device.waitSeconds(0.2);
		assertHas(news(), "scene SafariScene");
		device.waitSeconds(1);
		assertHas(news(), "scene music started (volume 0.3, looping true)");
	}

	@Test
	public void quizButtonOpensAQuizRound() {
		// Same lag as the safari button: the menu is still shown at 1.2 s and the quiz by 1.3 s.
		tap(menu().quizButton);
		assertHas(news(), "sound safari_shared_sound_tap.ogg");
		device.waitSeconds(1.2);
		assertEquals(MenuScene.class, shown().getClass());
		device.waitSeconds(0.1);
		assertEquals(QuizScene.class, shown().getClass());
	}

	@Test
	public void soundButtonPausesAndResumesTheMusic() {
		final MenuScene menu = menu();
		news();
		tap(menu.muteButton);
		assertHas(news(), "music paused");
		assertTrue(menu.soundOffIcon.l());
		assertFalse(menu.muteButton.l());
		// The same muteButton is tapped again, and music resumes at the menu's volume of 0.5.
		tap(menu.muteButton);
		assertHas(news(), "music started (volume 0.5, looping true)");
		assertFalse(menu.soundOffIcon.l());
	}

	@Test
	public void shareOffersTheAppToOtherApps() {
		tap(menu().shareButton);
		final Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// Only the end of the text is checked, against the app's id.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.galbeza.safari"));
	}

	@Test
	public void facebookOpensTheAppWhenInstalledElseTheWebPage() {
		final MenuScene menu = menu();
		tap(menu.facebookSprite);
		assertTrue(shadowOf(game).getNextStartedActivity().getDataString().startsWith("https://www.facebook.com/"));
		final PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(game.getPackageManager()).installPackage(facebook);
		tap(menu.facebookSprite);
		assertTrue(shadowOf(game).getNextStartedActivity().getDataString().startsWith("fb://profile/"));
	}

	@Test
	public void googlePlusOpensItsPage() {
		tap(menu().googlePlusButton);
		assertTrue(shadowOf(game).getNextStartedActivity().getDataString().startsWith("https://plus.google.com/"));
	}

	@Test
	public void companyLinkOpensTheDevelopersStorePage() {
		tap(menu().companyLinkButton);
		final Intent company = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, company.getAction());
		assertTrue(company.getDataString().startsWith("https://play.google.com/store/apps/developer"));
	}

	@Test
	public void backOffersToRate() {
		menu();
		news();
		device.back();
		final List<String> news = news();
		assertHas(news, "sound safari_shared_sound_tap.ogg");
		// Only the start of the dialog line is matched.
		assertTrue(news.toString(), news.stream().anyMatch(line -> line.startsWith("dialog Rate ")));
	}

	@Test
	public void rateOpensTheAppsStorePage() {
		menu();
		device.back();
		// dialogButton(true) starts the store intent and leaves the activity running.
		// dialogButton(false), in the next test, finishes it.
		device.dialogButton(true);
		final Intent store = shadowOf(game).getNextStartedActivity();
		assertEquals("market://details?id=com.galbeza.safari", store.getDataString());
		assertFalse(game.isFinishing());
	}

	@Test
	public void exitInTheRateDialogClosesTheApp() {
		menu();
		device.back();
		device.dialogButton(false);
		assertTrue(game.isFinishing());
	}
}
