/*
 * Queued by SafariScene's constructor through runOnUiThread, so setAdGravity(Gravity.TOP) runs on
 * the UI thread.
 */
package com.galbeza.safari;

import android.view.Gravity;

class SafariAdRunnable implements Runnable {

	final SafariScene scene;

	SafariAdRunnable(final SafariScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.activity.setAdGravity(Gravity.TOP);
	}
}
