/*
 * An AsyncTask whose doInBackground registers a 3-second modifier on the scene and returns null;
 * its IntroCompleteListener callbacks show the pendulum, attach and animate the ball sprite and
 * show the canopy.
 */
package com.galbeza.safari;

import android.os.AsyncTask;

class IntroTask2 extends AsyncTask<Void, Void, Void>
{

    IntroTask2(final SafariScene scene)
    {
        this.scene = scene;
    }

    protected Void scheduleIntro(Void... params)
    {
        // The listener is handed this task so it can reach the scene through the task's scene
        // field.
        final org.andengine.c.a.b introTimer = new org.andengine.c.a.b (3.0f, new IntroCompleteListener(this));
        scene.a(introTimer);

        return null;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        return scheduleIntro(params);
    }

    final SafariScene scene;
}
