package com.galbeza.safari;

import android.os.AsyncTask;

/**
 * This asynchronous task plays the intro menu action and timer sequence.
 */
class IntroTask extends AsyncTask<Void, Void, Void> {
	final MenuScene menu;
	
	IntroTask(MenuScene menuScene) {
		menu = menuScene;
	}
	
	@Override
	protected Void doInBackground(Void... arg0) {
		// Runs on an AsyncTask worker thread rather than the UI thread.
		menu.a(new org.andengine.c.a.b(0.75f, new MenuAnimationCallback(this)));
		return null;
	}
}
