/*
 * Starts the quiz curtain motion from an AsyncTask, so the work runs in doInBackground and not on
 * the thread that calls execute. It keeps the QuizScene only to reach the two curtain sprites on
 * the activity's sceneSwitches.
 */
package com.galbeza.safari;

import android.os.AsyncTask;

class BackgroundMoveTask
        extends AsyncTask<Void, Void, Void> {

    final QuizScene scene;

    BackgroundMoveTask(QuizScene pScene) {
        scene = pScene;
    }

    /**
     * Both panels get the same 3.0 first argument and the same g.a() value, so they move alike.
     * Each uses its own sprite's p() value as the second argument.
     */
    @Override
    protected Void doInBackground(Void... pParams) {

        // move the left panel to x = 0
        scene.activity.sceneSwitches.quizCurtainLeftSprite.a(new org.andengine.c.a.j(
                3.0f, scene.activity.sceneSwitches.quizCurtainLeftSprite.p(), 0.0f, org.andengine.f.h.a.g.a()));

        // move the right panel to x = 640
        scene.activity.sceneSwitches.quizCurtainRightSprite.a(new org.andengine.c.a.j(
                3.0f, scene.activity.sceneSwitches.quizCurtainRightSprite.p(), 640.0f, org.andengine.f.h.a.g.a()));

        // The task yields no value and overrides nothing else, so no later step depends on its
        // result.
        return null;
    }

}
