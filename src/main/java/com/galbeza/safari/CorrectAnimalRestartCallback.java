/*
 * Callback stored in pendingTimerB by CorrectAnimalButton. It gives the activity a brand-new
 * QuizScene with the QUIZ transition, so the next question does not reuse the current scene's
 * state.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.TransitionType;
import org.andengine.b.b.c.a;

class CorrectAnimalRestartCallback
        implements a {

    final CorrectAnimalButton button;

    CorrectAnimalRestartCallback(CorrectAnimalButton pButton) {
        button = pButton;
    }

    @Override
    public void a(org.andengine.b.b.c.b pTimerHandler) {

        // switch to a new quiz scene
        button.scene.activity.setScene(new QuizScene(), TransitionType.QUIZ);
    }
}
