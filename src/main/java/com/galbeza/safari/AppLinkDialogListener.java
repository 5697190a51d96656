package com.galbeza.safari;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * This class contains the behavior for opening this application's page in the
 * Android Market.
 */
class AppLinkDialogListener implements android.content.DialogInterface.OnClickListener {
	final MenuScene menu;
	
	AppLinkDialogListener(MenuScene menuScene) {
		menu = menuScene;
	}
		
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Ignores which, so any dialog button using this listener opens the store page.
		menu.activity.tracker.a("UserAction", "Tap.MenuScene.AppLink.", "AppLink.", (long) 0);
		menu.activity.sounds.playSound("safari_shared_sound_tap.ogg", Assets.SoundCategory.SHARED, 7);
		menu.activity.vibrateShort();
		Intent link = new Intent(Intent.ACTION_VIEW);
		// Built from getPackageName, so the link follows whatever package id the app is built
		// with.
		link.setData(Uri.parse("market://details?id=" + menu.activity.getPackageName()));
		link.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		try {
			menu.activity.startActivity(link);
		} catch (ActivityNotFoundException e) {
			// No app store on the device: the dialog just closes.
		}
	}
}
