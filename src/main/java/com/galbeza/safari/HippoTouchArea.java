/*
 * An animated hippo sprite that, on a qualifying tap once hippoReady is set, plays an eight-frame
 * animation and the hippo sound. With flashcards enabled it sets monkeyJumping, which blocks the
 * other guarded areas, and starts a 1.35 s timer whose HippoFlashcardTimer opens the flashcard and
 * clears that flag.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class HippoTouchArea extends org.andengine.c.d.a_2
{

    HippoTouchArea(final SafariScene scene, final float pX, final float pY, final org.andengine.opengl.c.d.c pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject)
    {
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);

        this.scene = scene;
    }

    @Override
    public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.f()) scene.pointerDown = true;

        if (pSceneTouchEvent.g() && scene.pointerDown && scene.hippoReady && !scene.monkeyJumping && !scene.zebraBusy)
        {
            IKnowMy.instance.vibrateShort();

            scene.activity.tracker.a("UserAction", "Tap.SafariScene.Hippo.", "Hippo.", Long.valueOf(0));

            // Frames run from 7 down to 0 without looping; the durations total 1,220 ms (seven of
            // 110 plus one of 450), which the 1.35 s timer below outlasts.
            scene.hippoSprite.a(new long[]{ 110, 110, 110, 110, 450, 110, 110, 110 }, new int[]{ 7, 6, 5, 4, 3, 2, 1, 0 }, false);

            SafariScene.startAnimalSound(scene, scene.activity.sounds.animalSoundDurations.get("safari_animal_sound_hippo.ogg"), "hippo");
            // animalStreamId7 keeps the hippo's last stream so it is stopped before the new one
            // starts.
            scene.activity.sounds.animalSoundPool.stop(scene.animalStreamId7);
            scene.animalStreamId7 = scene.activity.sounds.playSound("safari_animal_sound_hippo.ogg", SoundCategory.ANIMAL, 1.0f);

            if (SoundManager.flashcardsEnabled)
            {
                // Set before the timer starts so taps during the 1.35 s wait fail the
                // monkeyJumping guard.
                scene.monkeyJumping = true;

                // Opens the flashcard once the hippo animation has played
                scene.monkeyJumpTimer = new org.andengine.b.b.c.b (1.35f, new HippoFlashcardTimer(this));
                scene.activity.o().a(scene.monkeyJumpTimer);
            }
        }

        return false;
    }

    final SafariScene scene;
}
