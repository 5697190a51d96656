/*
 * Reacts to a tap on a wrong animal picture. An accepted tap gives a short vibration, logs the tap
 * and swaps the playing quiz sound for the wrong-answer sound. It then shows the sound icon at
 * index 1 and pulses slot two. Unlike the correct buttons it leaves inputEnabled set, so later
 * taps on any answer are still accepted.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class WrongAnimalButton
        extends org.andengine.c.d.e {

    final QuizScene scene;

    WrongAnimalButton(QuizScene pScene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        scene = pScene;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        // handled starts true and only the else branch clears it, so the method returns true just
        // for accepted taps.
        boolean handled = true;

        if (pSceneTouchEvent.g() && scene.inputEnabled) {

            scene.activity.vibrateShort();
            scene.activity.tracker.a("UserAction", "Tap.QuizScene.WrongAnimal.", "WrongAnimal.", (long) 0);

            scene.activity.sounds.pauseSounds(SoundCategory.QUIZ);
            scene.activity.sounds.playSound("safari_quiz_wrong.ogg", SoundCategory.QUIZ, 1.0f);

            scene.showSoundIconAt(1);
            scene.pulseSlotTwo();

        } else {

            handled = false;
        }

        return handled;
    }
}
