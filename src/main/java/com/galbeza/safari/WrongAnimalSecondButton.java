/*
 * Reacts to a tap on the second wrong animal. It vibrates briefly, pauses the QUIZ category and
 * plays the wrong-answer sound. Because inputEnabled stays set, each repeat tap replays that
 * sound.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

/**
 * A wrong answer using icon index 2 that pulses the third slot. handled starts false and becomes true
 * only on an accepted tap.
 */
class WrongAnimalSecondButton
        extends org.andengine.c.d.e {

    final QuizScene scene;

    WrongAnimalSecondButton(QuizScene pScene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        scene = pScene;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        boolean handled = false;

        if (pSceneTouchEvent.g() && scene.inputEnabled) {

            scene.activity.vibrateShort();
            // The tracker call uses the same category and action as WrongAnimalButton and the same
            // label as WrongTextButton.
            scene.activity.tracker.a("UserAction", "Tap.QuizScene.WrongAnimal.", "TextWrong.", (long) 0);

            // Pausing first keeps the wrong sound from overlapping the quiz clip already playing.
            scene.activity.sounds.pauseSounds(SoundCategory.QUIZ);
            scene.activity.sounds.playSound("safari_quiz_wrong.ogg", SoundCategory.QUIZ, 1.0f);

            scene.showSoundIconAt(2);
            scene.pulseSlotThree();

            handled = true;
        }

        return handled;
    }
}
