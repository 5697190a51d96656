/*
 * An AsyncTask whose doInBackground gives all eight animal sprites the static zoomModifier and
 * returns null; no textures are loaded in this code.
 */
package com.galbeza.safari;

import android.os.AsyncTask;

class LoadAnimalTexturesTask extends AsyncTask<Void, Void, Void>
{

    LoadAnimalTexturesTask(final SafariScene scene)
    {
        this.scene = scene;
    }

    protected Void loadTextures(Void... params)
    {
        // The one zoomModifier object is passed to all eight sprites rather than a fresh modifier
        // for each.
        scene.elephantSprite.a(SafariScene.zoomModifier);
        scene.giraffeSprite.a(SafariScene.zoomModifier);
        scene.rhinoSprite.a(SafariScene.zoomModifier);
        scene.lionSprite.a(SafariScene.zoomModifier);
        scene.tigerSprite.a(SafariScene.zoomModifier);
        scene.zebraSprite.a(SafariScene.zoomModifier);
        scene.hippoSprite.a(SafariScene.zoomModifier);
        scene.monkeySprite.a(SafariScene.zoomModifier);

        return null;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        return loadTextures(params);
    }

    final SafariScene scene;
}
