/*
 * On each of the loop's two callbacks, gives scene.text3Tab a new object: a(...) builds one from
 * 0.4, 1.35 and 1.0 with an easing, and b(...) one from 0.2, 1.0 and 1.35.
 */
package com.galbeza.safari;

import org.andengine.c.c_2;
import org.andengine.f.h.a.a;

class Text3TabScaleListener implements org.andengine.c.a.i {

	final FlashcardScene scene;

	Text3TabScaleListener(final FlashcardScene pScene) {
		this.scene = pScene;

	}

	@Override
	public void a(org.andengine.f.h.e pLoopModifier,
			c_2 pEntity) {
		this.scene.text3Tab.a(new org.andengine.c.a.m(0.4f, 1.35f, 1.0f,
				a.a()));
	}

	@Override
	public void b(org.andengine.f.h.e pLoopModifier,
			c_2 pEntity) {
		this.scene.text3Tab.a(new org.andengine.c.a.m(0.2f, 1.0f, 1.35f));
	}

}
