package com.galbeza.safari;

import android.os.AsyncTask;

class IntroScheduleTask extends AsyncTask<Void, Void, Void> {
	final FlashcardScene scene;
	
	IntroScheduleTask(FlashcardScene sceneIn) {
		super();
		this.scene = sceneIn;
	}
	
	/**
	 * Runs on the AsyncTask worker thread, adds a 0.25 s delay that leads to ControlsListener, and
	 * always returns null.
	 */
	protected Void scheduleIntro(Void... params) {
		final org.andengine.c.a.b m = new org.andengine.c.a.b(0.25f, new ControlsListener(this));
		scene.a(m);
		return null;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		return scheduleIntro(params);
	}
}
