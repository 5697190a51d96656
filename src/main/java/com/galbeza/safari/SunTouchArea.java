/*
 * A sun sprite that, on a qualifying tap while the scene is not zebraBusy, plays the sun sound and
 * flips idleEnabled, starting one 0.2 s modifier on the pendulum sprite when turning it off and
 * another when turning it on. Its press test uses dragTracked rather than pointerDown, and
 * monkeyJumping does not block it.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class SunTouchArea extends org.andengine.c.d.e
{

    SunTouchArea(final SafariScene scene, final float pX, final float pY, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject)
    {
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);

        this.scene = scene;
    }

    @Override
    public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        // dragTracked is set here and not cleared in this class, so after one f() event later g()
        // events also pass.
        if (pSceneTouchEvent.f()) scene.dragTracked = true;

        if (pSceneTouchEvent.g() && scene.dragTracked && !scene.zebraBusy)
        {
            IKnowMy.instance.vibrateShort();

            scene.activity.tracker.a("UserAction", "Tap.SafariScene.Sun.", "Sun.", Long.valueOf(0));

            scene.activity.sounds.playSound("safari_scene_sun.ogg", SoundCategory.SCENE, 1.4f);

            scene.pendulumSprite.a(true);
            scene.pendulumSprite.c(false);

            // idleEnabled flips on each tap: true becomes false with the g modifier, false becomes
            // true with the f modifier.
            if (scene.idleEnabled)
            {
                scene.idleEnabled = false;
                scene.pendulumSprite.a(new org.andengine.c.a.g (0.2f));
            }

            else
            {
                scene.idleEnabled = true;
                scene.pendulumSprite.a(new org.andengine.c.a.f (0.2f));
            }

            // Only taps that pass the guard are claimed.
            return true;
        }

        else
            return false;
    }

    final SafariScene scene;
}
