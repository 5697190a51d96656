/*
 * An animated waterfall sprite that plays the waterfall sound on a tap once dragTrackedAlt is set
 * by an earlier f() event; unlike the other areas it checks neither monkeyJumping nor zebraBusy,
 * so it still responds during those waits.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

class WaterfallTouchArea extends org.andengine.c.d.a_2
{

    WaterfallTouchArea(final SafariScene scene, final float pX, final float pY, final org.andengine.opengl.c.d.c pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject)
    {
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);

        this.scene = scene;
    }

    @Override
    public boolean a (final org.andengine.input.a.a_2 pSceneTouchEvent, final float pX, final float pY)
    {
        // dragTrackedAlt is a separate flag from the sun's dragTracked and the animals'
        // pointerDown.
        if (pSceneTouchEvent.f()) scene.dragTrackedAlt = true;

        if (pSceneTouchEvent.g() && scene.dragTrackedAlt)
        {
            IKnowMy.instance.vibrateShort();

            scene.activity.tracker.a("UserAction", "Tap.SafariScene.Waterfall.", "Waterfall.", Long.valueOf(0));

            scene.activity.sounds.playSound("safari_scene_waterfall.ogg", SoundCategory.SCENE, 0.65f);
        }

        // False is returned whether or not the sound played, so this area never claims the event.
        return false;
    }

    final SafariScene scene;
}
