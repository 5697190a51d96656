/*
 * A modifier listener whose a callback reruns the scene's cleanup, music load, sound load and
 * intro tasks in that order and then gives a long vibration; its b callback does nothing.
 */
package com.galbeza.safari;

class ResetSceneListener implements org.andengine.c.a.i
{

    ResetSceneListener(final SafariScene scene)
    {
        this.scene = scene;
    }

    @Override
    public void a(org.andengine.f.h.e pModifier, Object pItem)
    {
        scene.runCleanupTask();
        scene.runMusicLoadTask();
        scene.runSoundLoadTask();
        scene.runIntroTask();
        IKnowMy.instance.vibrateLong();
    }

    @Override
    public void b(org.andengine.f.h.e pModifier, Object pItem) {}

    final SafariScene scene;
}
