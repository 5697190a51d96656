/*
 * Attaches a 0.25 delay modifier to the scene from an AsyncTask's background call. The modifier's
 * ControlsListener then scales in the controls.
 */
package com.galbeza.safari;

import android.os.AsyncTask;

class ShowControlsTask extends AsyncTask<Void, Void, Void> {
	final FlashcardScene scene;
	
	ShowControlsTask(FlashcardScene sceneIn) {
		super();
		this.scene = sceneIn;
	}
	
	protected Void scheduleControls(Void... params) {
		final org.andengine.c.a.b m = new org.andengine.c.a.b(0.25f, new ControlsListener(this));
		scene.a(m);
		return null;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		// doInBackground only forwards to scheduleControls and returns null.
		return scheduleControls(params);
	}
}
