/*
 * Dialog click handler that logs the exit tap, plays the shared tap sound, vibrates briefly and
 * then finishes the menu's activity.
 */
package com.galbeza.safari;

import android.content.DialogInterface;

/**
 * This class contains the behavior for leaving the application.
 */
class ExitDialogListener implements android.content.DialogInterface.OnClickListener {
	final MenuScene menu;
	
	ExitDialogListener(MenuScene menuScene) {
		menu = menuScene;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		menu.activity.tracker.a("UserAction", "Tap.MenuScene.Exit.", "Exit.", (long) 0);
		menu.activity.sounds.playSound("safari_shared_sound_tap.ogg", Assets.SoundCategory.SHARED, 7);
		menu.activity.vibrateShort();
		// Runs last, so the tap feedback is issued before the activity closes.
		menu.activity.finish();
	}
}
