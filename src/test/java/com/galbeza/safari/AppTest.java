/*
 * Tests drive the launched game through its Device, the way a player would, and check the results
 * a player or service would see. They cover where the ad banner sits, how an installed premium
 * package turns ads off, how leaving and returning pause and resume the music, and what reaches
 * the analytics log.
 */
package com.galbeza.safari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AppTest extends GameTest {

	private AdView banner() {
		return find(game.getWindow().getDecorView());
	}

	/**
	 * Searches the view tree depth first and returns the first AdView found, or null when no
	 * banner is attached anywhere.
	 */
	private static AdView find(View view) {
		if (view instanceof AdView) {
			return (AdView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			final AdView found = find(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void bannerHidesOnTheMenuAndMovesWithTheScenes() {
		launch();
		assertTrue(banner() != null);
		// After 4 s on the menu, the test expects the banner to be gone from the view tree.
		device.waitSeconds(4);
		assertNull(banner());
		tap(((MenuScene) shown()).quizButton);
		device.waitSeconds(1.5);
		final int gravity = ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity;
		// QuizAdRunnable sets only Gravity.BOTTOM, yet the test expects CENTER_HORIZONTAL as well,
		// so the banner's horizontal centring must survive the gravity change.
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity);
	}

	@Test
	public void premiumAppTurnsAdsOffWithThanks() {
		final PackageInfo premium = new PackageInfo();
		premium.packageName = "com.itchyfingerz.iknowmy";
		// The package must be installed before launch() so that the game sees it at start-up.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(premium);
		launch();
		assertTrue(IKnowMy.adsDisabled);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thank you for installing"));
		assertNull(banner());
		assertNull(game.interstitialAd);
		device.waitSeconds(4);
		tap(((MenuScene) shown()).quizButton);
		device.waitSeconds(1.5);
		assertEquals(QuizScene.class, shown().getClass());
		assertNull(banner());
	}

	@Test
	public void leavingPausesTheMusicOfTheSceneShownAndReturningResumesIt() {
		final MenuScene menu = menu();
		news();
		device.pause();
		assertHas(news(), "music paused");
		device.resume();
		assertHas(news(), "music started (volume 0.5, looping true)");
		// Muting before leaving means returning must not restart the music, as the next assertion
		// checks.
		tap(menu.muteButton);
		device.pause();
		device.resume();
		assertFalse(game.sounds.musicPlayer.isPlaying());
		// Unmuting here lets the scene music play again for the checks that follow.
		tap(menu.muteButton);
		tap(menu.safariButton);
		device.waitSeconds(3);
		news();
		device.pause();
		assertHas(news(), "scene music paused");
		device.resume();
		assertHas(news(), "scene music started (volume 0.3, looping true)");
		device.controller.pause().stop().destroy();
		assertNull(game.sounds.voicePlayer);
		assertNull(game.sounds.sharedSoundPool);
		assertNull(game.sounds.animalSoundPool);
	}

	@Test
	public void screensAndTapsReachTheAnalyticsService() {
		tap(menu().quizButton);
		device.waitSeconds(1.5);
		final List<String> sent = device.takeAnalytics();
		// The list must match exactly and in order: menu view, the tap event, then the quiz view.
		assertEquals(List.of("view MenuScene.", "event UserAction Tap.MenuScene.Quiz. Quiz. 0", "view QuizScene."), sent);
	}
}
