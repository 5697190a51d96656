/*
 * A modifier listener whose a callback sets the scene's ready flag for the animal name it was
 * built with; each animal touch area ignores taps until its own flag is set. Names other than the
 * eight listed set no flag, and the b callback does nothing.
 */
package com.galbeza.safari;

class AnimalFlashcardListener implements org.andengine.c.a.i
{

    AnimalFlashcardListener(final SafariScene scene, final String animalName)
    {
        this.scene = scene;
        this.animalName = animalName;
    }

    // Lets the animal named by this listener react to taps
    @Override
    public void a(org.andengine.f.h.e pModifier, Object pItem)
    {
        // Matching is exact and case-sensitive, so a name such as "Elephant" passes every branch
        // without setting a flag.
        if (animalName.equals("elephant")) scene.elephantReady = true;
        else if (animalName.equals("giraffe")) scene.giraffeReady = true;
        else if (animalName.equals("hippo")) scene.hippoReady = true;
        else if (animalName.equals("lion")) scene.lionReady = true;
        else if (animalName.equals("monkey")) scene.monkeyReady = true;
        else if (animalName.equals("rhino")) scene.rhinoReady = true;
        else if (animalName.equals("tiger")) scene.tigerReady = true;
        else if (animalName.equals("zebra")) scene.zebraReady = true;
    }

    @Override
    public void b(org.andengine.f.h.e pModifier, Object pItem) {}

    private final String animalName;
    final SafariScene scene;
}
