package com.galbeza.safari;

/**
 * Listener for the 3.0 modifier built in IntroTask2. It reaches the scene only through that task.
 */
class IntroCompleteListener implements org.andengine.c.a.i
{

    IntroCompleteListener(final IntroTask2 task)
    {
        this.task = task;
    }

    // Fades the sun back in and attaches the ball sprite to the scene
    @Override
    public void a(org.andengine.f.h.e pModifier, Object pItem)
    {
        task.scene.pendulumSprite.a(true);
        task.scene.pendulumSprite.c(false);
        task.scene.pendulumSprite.a(new org.andengine.c.a.f (1.5f));

        // ballSprite is attached here, while b() sets its modifier and visibility.
        task.scene.a((org.andengine.c.b.d) task.scene.ballSprite);
    }

    // Starts the ball animation and shows the canopy
    @Override
    public void b(org.andengine.f.h.e pModifier, Object pItem)
    {
        task.scene.ballSprite.a(SafariScene.jumpModifier);
        task.scene.ballSprite.a(true);
        task.scene.ballSprite.c(false);

        task.scene.activity.sceneSwitches.canopySprite.a(true);
        task.scene.activity.sceneSwitches.canopySprite.c(false);
    }

    private final IntroTask2 task;
}
