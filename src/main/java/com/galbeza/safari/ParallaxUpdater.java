/*
 * An update handler that, on each a_ call, moves the foreground and background layers by fractions
 * of the camera's horizontal movement since the last call, the foreground at one eighth and the
 * background at one fifteenth, scaled by zoomScale.
 */
package com.galbeza.safari;

class ParallaxUpdater implements org.andengine.b.b.d
{

    ParallaxUpdater(final SafariScene scene)
    {
        this.scene = scene;
    }

    @Override
    public void a_(final float pSecondsElapsed)
    {
        final float cameraX = scene.activity.camera.j();

        if ((SceneRegistry.foregroundLayer != null) && (SceneRegistry.backgroundLayer != null))
        {
            // With zoomScale 1 and a 16-unit camera move since last call, x1 shifts by 16 / 8 = 2
            // and x3 by 16 / 15 ≈ 1.07.
            final float x1 = SceneRegistry.foregroundLayer.p() + (cameraX - SafariScene.initialCameraX) / (8.0f * SafariScene.zoomScale);
            final float x2 = SceneRegistry.backgroundLayer.p();
            final float x3 = (cameraX - SafariScene.initialCameraX) / (15.0f * SafariScene.zoomScale) + x2;

            // A new value outside the open range is dropped and the layer keeps its old position,
            // which stops it at the edges.
            if ((x1 < 80.0f) && (x1 > -90.0f)) SceneRegistry.foregroundLayer.c(x1);
            if ((x3 < 40.0f) && (x3 > 0.0f)) SceneRegistry.backgroundLayer.c(x3);
        }

        // Saving the reading makes the next delta cover one call only; without it the shift would
        // keep growing.
        SafariScene.initialCameraX = scene.activity.camera.j();
    }

    final SafariScene scene;
}
