/*
 * An AsyncTask whose doInBackground starts a one-second modifier, built with 0.0 and 1.0 and the
 * same easing, on five button sprites: both music sprites, both flashcard sprites and the back
 * button.
 */
package com.galbeza.safari;

import android.os.AsyncTask;

import org.andengine.f.h.a.a;

class FadeInButtonsTask extends AsyncTask<Void, Void, Void>
{

    FadeInButtonsTask(final SafariScene scene)
    {
        this.scene = scene;
    }

    protected Void fadeInButtons(Void... params)
    {
        // Each sprite gets its own new modifier object rather than one shared instance, so each
        // runs on its own.
        scene.musicOnSprite.a(new org.andengine.c.a.m (1, 0.0f, 1.0f, a.a()));
        scene.musicOffSprite.a(new org.andengine.c.a.m (1, 0.0f, 1.0f, a.a()));
        scene.flashcardsOffSprite.a(new org.andengine.c.a.m (1, 0.0f, 1.0f, a.a()));
        scene.flashcardsOnSprite.a(new org.andengine.c.a.m (1, 0.0f, 1.0f, a.a()));
        scene.backButton.a(new org.andengine.c.a.m (1, 0.0f, 1.0f, a.a()));

        return null;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        return fadeInButtons(params);
    }

    final SafariScene scene;
}
