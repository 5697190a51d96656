/*
 * A modifier listener whose a callback restarts the scene's voicePlayer unless music was muted;
 * its b callback does nothing.
 */
package com.galbeza.safari;

class ResumeMusicListener implements org.andengine.c.a.i
{

    ResumeMusicListener(final SafariScene scene)
    {
        this.scene = scene;
    }

    @Override
    public void a(org.andengine.f.h.e pModifier, Object pItem)
    {
        // Honours MuteTouchArea: voicePlayer restarts only while musicEnabled is true.
        if (SoundManager.musicEnabled) scene.activity.sounds.voicePlayer.start();
    }

    @Override
    public void b(org.andengine.f.h.e pModifier, Object pItem) {}

    final SafariScene scene;
}
