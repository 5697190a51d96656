/*
 * Reacts to a tap on the correct text answer, with the same steps as the animal version. It locks
 * scene input and replaces the playing quiz sound with the correct-answer sound. It then resets
 * the sound icons, pulses slot one and stores two handlers on the scene. These run
 * CorrectTextNextCallback to slide the panels out and CorrectTextRestartCallback to load a fresh
 * QuizScene.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class CorrectTextButton
        extends org.andengine.c.d.e {

    final QuizScene scene;

    CorrectTextButton(QuizScene pScene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        scene = pScene;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        // handled starts true and only the else branch clears it, so, as in CorrectAnimalButton,
        // the result is true only for an accepted tap.
        boolean handled = true;

        // Clearing inputEnabled below makes every button here ignore taps, so the timers cannot be
        // stacked by tapping twice.
        if (pSceneTouchEvent.g() && scene.inputEnabled) {

            scene.activity.vibratePattern();
            scene.activity.tracker.a("UserAction", "Tap.QuizScene.TextCorrect.", "TextCorrect.", (long) 0);

            // disable further input
            scene.inputEnabled = false;

            // The pause comes before play, so the correct sound replaces the QUIZ clip instead of
            // layering over it.
            scene.activity.sounds.pauseSounds(SoundCategory.QUIZ);
            scene.activity.sounds.playSound("safari_quiz_correct.ogg", SoundCategory.QUIZ, 1.0f);

            scene.resetSoundIcons();
            scene.pulseSlotOne();

            scene.pendingTimerA = new org.andengine.b.b.c.b(2, new CorrectTextNextCallback(this));
            scene.activity.o().a(scene.pendingTimerA);

            // The delay is the correct sound's duration plus 0.5, e.g. 1.2 gives 1.7. The key must
            // exist in quizSoundDurations, or unboxing null throws.
            scene.pendingTimerB = new org.andengine.b.b.c.b(scene.activity.sounds.quizSoundDurations.get("safari_quiz_correct.ogg") + 0.5f,
                    new CorrectTextRestartCallback(this));
            scene.activity.o().a(scene.pendingTimerB);

        } else {

            handled = false;
        }

        return handled;
    }
}
