package com.galbeza.safari;

public abstract class BaseScene extends org.andengine.c.b.e {

	public BaseScene(org.andengine.b.a.b camera) {
		
	}

	/**
	 * Called by IKnowMy.onBackPressed; by default the key is ignored.
	 */
	public void onBackKeyPressed() {

	}

	/**
	 * Called when the scene is shown; by default it does nothing.
	 */
	public void onShow() {

	}

}
