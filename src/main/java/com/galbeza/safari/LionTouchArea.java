/*
 * A lion sprite that, once lionReady is set, plays the lion sound on a qualifying tap and may open
 * its flashcard. A tap counts only after pointerDown was set by an earlier f() event and while the
 * scene is neither monkeyJumping nor zebraBusy. startAnimalSound receives the lion sound's stored
 * duration and name.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;
import com.galbeza.safari.Assets.TransitionType;

class LionTouchArea extends org.andengine.c.d.e
{

    LionTouchArea(final SafariScene scene, final float pX, final float pY, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject)
    {
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);

        this.scene = scene;
    }

    @Override
    public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        // pointerDown is shared across the animal areas and is not cleared here, so a press begun
        // on another animal can satisfy the test below.
        if (pSceneTouchEvent.f()) scene.pointerDown = true;

        if (pSceneTouchEvent.g() && scene.pointerDown && scene.lionReady && !scene.monkeyJumping && !scene.zebraBusy)
        {
            IKnowMy.instance.vibrateShort();

            scene.activity.tracker.a("UserAction", "Tap.SafariScene.Lion.", "Lion.", Long.valueOf(0));

            // The duration key must be the same file name that is played below.
            SafariScene.startAnimalSound(scene, scene.activity.sounds.animalSoundDurations.get("safari_animal_sound_lion.ogg"), "lion");
            // animalStreamId2 holds the lion's previous stream; stopping it before replaying stops
            // repeated taps from stacking the sound.
            scene.activity.sounds.animalSoundPool.stop(scene.animalStreamId2);
            scene.animalStreamId2 = scene.activity.sounds.playSound("safari_animal_sound_lion.ogg", SoundCategory.ANIMAL, 1.0f);

            // Opens the flashcard at once, only while flashcardsEnabled, with no timer unlike the
            // hippo.
            if (SoundManager.flashcardsEnabled) scene.activity.setScene(new FlashcardScene("lion"), TransitionType.FLASHCARD);

            // True only for taps that pass every guard; other events return false.
            return true;
        }

        else
            return false;
    }

    final SafariScene scene;
}
