/*
 * Lets MenuScene run hideAds on the UI thread via runOnUiThread.
 */
package com.galbeza.safari;

class MenuAdRunnable implements Runnable {

	final MenuScene scene;

	MenuAdRunnable(final MenuScene pScene) {
		this.scene = pScene;
	}

	@Override
	public void run() {
		this.scene.activity.hideAds();

	}

}
