/*
 * A timer callback that opens the hippo flashcard, unregisters the scene's monkeyJumpTimer from
 * the engine and clears monkeyJumping, reopening the touch areas HippoTouchArea locked before the
 * delay.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.TransitionType;
import org.andengine.b.b.c.a;

class HippoFlashcardTimer implements a
{

    HippoFlashcardTimer(final HippoTouchArea owner)
    {
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.c.b pTimerHandler)
    {
        owner.scene.activity.setScene(new FlashcardScene("hippo"), TransitionType.FLASHCARD);
        // Unregistering uses the same timer object HippoTouchArea stored, so the handler does not
        // stay with the engine after firing.
        owner.scene.activity.o().b(owner.scene.monkeyJumpTimer);
        owner.scene.monkeyJumping = false;
    }

    private final HippoTouchArea owner;
}
