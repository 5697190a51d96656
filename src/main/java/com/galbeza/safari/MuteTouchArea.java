/*
 * A music toggle sprite that, on a qualifying tap while the scene is neither monkeyJumping nor
 * zebraBusy, plays the tap sound and switches music between paused and playing. It pauses or
 * starts voicePlayer, swaps which music sprite is on, and stores the choice in the static
 * SoundManager.musicEnabled, which ResumeMusicListener reads.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class MuteTouchArea extends org.andengine.c.d.e
{

    MuteTouchArea(final SafariScene scene, final float pX, final float pY, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject)
    {
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);

        this.scene = scene;
    }

    @Override
    public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        // Unlike the animal areas there is no pointerDown check, so any event that passes g() can
        // toggle.
        if (pSceneTouchEvent.g() && !scene.monkeyJumping && !scene.zebraBusy)
        {
            IKnowMy.instance.vibrateShort();

            scene.activity.tracker.a("UserAction", "Tap.SafariScene.Mute.", "Mute.", Long.valueOf(0));

            scene.activity.sounds.playSound("safari_shared_sound_tap.ogg", SoundCategory.SHARED, 7.0f);

            // musicOnSprite visibility is the state source. voicePlayer, both sprites and
            // musicEnabled change together.
            if (scene.musicOnSprite.l())
            {
                scene.activity.sounds.voicePlayer.pause();

                scene.musicOnSprite.a(false);
                scene.musicOffSprite.a(true);

                // ResumeMusicListener restarts voicePlayer only while musicEnabled is true, so this
                // mute holds through it.
                SoundManager.musicEnabled = false;
            }

            else
            {
                // The else branch mirrors the one above: start playback, switch the sprites the
                // other way and store true.
                scene.activity.sounds.voicePlayer.start();

                scene.musicOnSprite.a(true);
                scene.musicOffSprite.a(false);

                SoundManager.musicEnabled = true;
            }
        }

        // After a toggle or not, the superclass result is returned, so this method does not claim
        // the event itself.
        return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    final SafariScene scene;
}
