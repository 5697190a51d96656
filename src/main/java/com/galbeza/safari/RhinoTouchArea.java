/*
 * A rhino sprite that, once rhinoReady is set, plays the rhino sound on a qualifying tap and may
 * open its flashcard. A tap needs pointerDown set by an earlier f() event, and the scene must be
 * neither monkeyJumping nor zebraBusy. startAnimalSound receives the rhino sound's stored duration
 * and the name.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;
import com.galbeza.safari.Assets.TransitionType;

class RhinoTouchArea extends org.andengine.c.d.e
{

    RhinoTouchArea(final SafariScene scene, final float pX, final float pY, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject)
    {
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);

        this.scene = scene;
    }

    @Override
    public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        // pointerDown is shared with every animal area and is not cleared in this class, so a
        // press seen by another animal also satisfies the test below.
        if (pSceneTouchEvent.f()) scene.pointerDown = true;

        if (pSceneTouchEvent.g() && scene.pointerDown && scene.rhinoReady && !scene.monkeyJumping && !scene.zebraBusy)
        {
            IKnowMy.instance.vibrateShort();

            scene.activity.tracker.a("UserAction", "Tap.SafariScene.Rhino.", "Rhino.", Long.valueOf(0));

            // The duration key must be the same file name that is played below.
            SafariScene.startAnimalSound(scene, scene.activity.sounds.animalSoundDurations.get("safari_animal_sound_rhino.ogg"), "rhino");
            // The rhino's previous stream, saved in animalStreamId8, is stopped before the new one
            // so taps do not pile up sounds.
            scene.activity.sounds.animalSoundPool.stop(scene.animalStreamId8);
            scene.animalStreamId8 = scene.activity.sounds.playSound("safari_animal_sound_rhino.ogg", SoundCategory.ANIMAL, 1.0f);

            // Opens the flashcard at once, only while flashcardsEnabled, with no timer unlike the
            // hippo.
            if (SoundManager.flashcardsEnabled) scene.activity.setScene(new FlashcardScene("rhino"), TransitionType.FLASHCARD);

            // Returns true for guarded taps only; anything else returns false.
            return true;
        }

        else
            return false;
    }

    final SafariScene scene;
}
