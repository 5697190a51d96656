package com.galbeza.safari;

import org.andengine.c.c_2;

/**
 * This class contains the enable callback for menu items.
 */
class MenuEnableCallback implements org.andengine.c.a.i {
	final MenuAnimationCallback callback;
	
	MenuEnableCallback(MenuAnimationCallback menuAnimationCallback) {
		callback = menuAnimationCallback;
	}

	@Override
	public void b(
			org.andengine.f.h.e pItem,
			c_2 pAccelerationModifier) { }

	@Override
	public void a(
			org.andengine.f.h.e pItem,
			c_2 pAccelerationModifier) {
		// Reopens the menu to taps; every button checks inputEnabled before acting.
		this.callback.task.menu.inputEnabled = true;
	}
}
