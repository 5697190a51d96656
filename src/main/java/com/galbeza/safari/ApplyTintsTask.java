/*
 * An AsyncTask whose doInBackground gives the scene's seven numbered animal entities one modifier
 * each, alternating the static scrollModifier and bounceModifier, and returns null.
 */
package com.galbeza.safari;

import android.os.AsyncTask;

class ApplyTintsTask extends AsyncTask<Void, Void, Void>
{

    ApplyTintsTask(final SafariScene scene)
    {
        this.scene = scene;
    }

    protected Void applyTints(Void... params)
    {
        // Odd positions (first, third, fifth, seventh) get scrollModifier and even positions get
        // bounceModifier.
        scene.firstAnimal.a(SafariScene.scrollModifier);
        scene.secondAnimal.a(SafariScene.bounceModifier);
        scene.thirdAnimal.a(SafariScene.scrollModifier);
        scene.fourthAnimal.a(SafariScene.bounceModifier);
        scene.fifthAnimal.a(SafariScene.scrollModifier);
        scene.sixthAnimal.a(SafariScene.bounceModifier);
        scene.seventhAnimal.a(SafariScene.scrollModifier);

        return null;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        return applyTints(params);
    }

    final SafariScene scene;
}
