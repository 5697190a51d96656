/*
 * Called back with the org.andengine.b.b.c.b that MonkeyTapSprite built around this listener; it
 * switches to the monkey flashcard scene, hands that same timer object to o().b, and clears
 * monkeyJumping.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.TransitionType;
import org.andengine.b.b.c.a;

class MonkeyJumpListener implements a {

	final MonkeyTapSprite monkeyTapSprite;

	MonkeyJumpListener(final MonkeyTapSprite monkeyTapSprite) {
		this.monkeyTapSprite = monkeyTapSprite;
	}

	@Override
	public void a(final org.andengine.b.b.c.b pTimerHandler) {
		monkeyTapSprite.scene.activity.setScene(new FlashcardScene("monkey"), TransitionType.FLASHCARD);
		monkeyTapSprite.scene.activity.o().b(monkeyTapSprite.scene.monkeyJumpTimer);
		// Clearing the flag lets monkey and zebra taps through again.
		monkeyTapSprite.scene.monkeyJumping = false;
	}
}
