/*
 * A back-button sprite that, on a qualifying touch while the scene is neither monkeyJumping nor
 * zebraBusy, plays the tap sound, starts a 0.25 s modifier on the shared splash sprite and
 * registers a 0.25 s engine timer. That timer's BackTransitionTimer switches to the menu scene.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class BackTouchArea extends org.andengine.c.d.e
{

    BackTouchArea(final SafariScene scene, final float pX, final float pY, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject)
    {
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);

        this.scene = scene;
    }

    @Override
    public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.g() && !scene.monkeyJumping && !scene.zebraBusy)
        {
            IKnowMy.instance.vibrateShort();

            // Set before the timer is registered, so a second tap within the 0.25 s wait fails the
            // guard above and cannot queue another transition.
            scene.zebraBusy = true;

            scene.activity.tracker.a("UserAction", "Tap.SafariScene.Back.", "Back.", Long.valueOf(0));

            scene.activity.sounds.playSound("safari_shared_sound_tap.ogg", SoundCategory.SHARED, 7.0f);

            scene.activity.sceneSwitches.splashSprite.a(true);
            scene.activity.sceneSwitches.splashSprite.c(false);
            scene.activity.sceneSwitches.splashSprite.a(new org.andengine.c.a.f (0.25f));

            scene.activity.o().a(new org.andengine.b.b.c.b (0.25f, new BackTransitionTimer(this)));

            // Only a touch that passes the guard returns true; every other event returns false.
            return true;
        }

        else
            return false;
    }

    final SafariScene scene;
}
