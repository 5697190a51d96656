/*
 * Reacts to a tap on a wrong text answer. An accepted tap vibrates briefly, logs the tap and
 * replaces the playing quiz sound with the wrong-answer sound. It then highlights slot two with
 * its icon. inputEnabled is left on, so the user can go on tapping this or any other answer.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class WrongTextButton
        extends org.andengine.c.d.e {

    final QuizScene scene;

    WrongTextButton(QuizScene pScene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        scene = pScene;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        // handled starts true and only the else branch clears it, so the result is true just for
        // accepted taps.
        boolean handled = true;

        if (pSceneTouchEvent.g() && scene.inputEnabled) {

            scene.activity.vibrateShort();
            scene.activity.tracker.a("UserAction", "Tap.QuizScene.WrongAnimal.", "TextWrong.", (long) 0);

            // The pause comes before play so the wrong sound replaces, rather than layers over,
            // the clip the QUIZ category was playing.
            scene.activity.sounds.pauseSounds(SoundCategory.QUIZ);
            scene.activity.sounds.playSound("safari_quiz_wrong.ogg", SoundCategory.QUIZ, 1.0f);

            // Same icon steps as WrongAnimalButton: index 1, then the second slot pulses.
            // WrongAnimalSecondButton uses index 2 and pulses the third slot.
            scene.showSoundIconAt(1);
            scene.pulseSlotTwo();

        } else {

            handled = false;
        }

        return handled;
    }
}
