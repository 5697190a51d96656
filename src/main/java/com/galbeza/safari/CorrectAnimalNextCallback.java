/*
 * Callback stored in pendingTimerA by CorrectAnimalButton. It reaches the scene through the button
 * and slides the quiz panels out.
 */
package com.galbeza.safari;

import org.andengine.b.b.c.a;

class CorrectAnimalNextCallback
        implements a {

    final CorrectAnimalButton button;

    CorrectAnimalNextCallback(CorrectAnimalButton pButton) {
        button = pButton;
    }

    @Override
    public void a(org.andengine.b.b.c.b pTimerHandler) {

        // slide the panels out
        button.scene.slidePanelsOut();
    }
}
