/*
 * A flashcard toggle sprite that, on a qualifying tap while the scene is neither monkeyJumping nor
 * zebraBusy, plays the tap sound, swaps the on and off flashcard sprites and flips the static
 * SoundManager.flashcardsEnabled. Animal areas read that flag on each tap, so the change applies
 * from the next animal tap, and HippoTouchArea skips its 1.35 s lock while it is false.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class ToggleFlashcardTouchArea extends org.andengine.c.d.e
{

    ToggleFlashcardTouchArea(final SafariScene scene, final float pX, final float pY, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject)
    {
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);

        this.scene = scene;
    }

    @Override
    public boolean a (final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        // No pointerDown check applies here, unlike the animal areas, so any event that passes g()
        // can toggle.
        if (pSceneTouchEvent.g() && !scene.monkeyJumping && !scene.zebraBusy)
        {
            IKnowMy.instance.vibrateShort();

            scene.activity.tracker.a("UserAction", "Tap.SafariScene.ToggleFlashcard.", "ToggleFlashcard.", Long.valueOf(0));

            scene.activity.sounds.playSound("safari_shared_sound_tap.ogg", SoundCategory.SHARED, 7.0f);

            // The visibility of flashcardsOnSprite, this toggle's own sprite, is the stored state. The
            // on and off sprites are always set to opposite values.
            if (scene.flashcardsOnSprite.l())
            {
                scene.flashcardsOnSprite.a(false);
                scene.flashcardsOffSprite.a(true);

                // flashcardsEnabled decides whether animal taps open a flashcard.
                SoundManager.flashcardsEnabled = false;
            }

            else
            {
                scene.flashcardsOnSprite.a(true);
                scene.flashcardsOffSprite.a(false);

                // Setting true makes later animal taps open their flashcards again.
                SoundManager.flashcardsEnabled = true;
            }
        }

        // Whether or not a toggle happened, the superclass result is returned, as in
        // MuteTouchArea.
        return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    final SafariScene scene;
}
