package com.galbeza.safari;

import org.andengine.c.c_2;
import org.andengine.f.h.a.a;

/**
 * slotThree listener: b() grows the slot from 1.0 to 1.15 and a() returns it to 1.0. soundIconB
 * scales alongside, between 1.0 and 1.4.
 */
class SlotThreeScaleListener
        implements org.andengine.c.a.i {

    final QuizScene scene;

    SlotThreeScaleListener(QuizScene pScene) {
        scene = pScene;
    }

    @Override
    public void a(org.andengine.f.h.e pModifier, Object pItem) {

        scaleOut(pModifier, (c_2) pItem);
    }

    /**
     * The start values (1.0f) must equal scaleOut's end values, or the two directions no longer
     * meet.
     */
    public void scaleIn(org.andengine.f.h.e pModifier, c_2 pItem) {

        // grow the slot
        scene.slotThree.a(new org.andengine.c.a.l(
                0.3f, 1.0f, 1.15f, scene.slotThree.c() / 2.0f, scene.slotThree.d()));

        // grow the sound icon, too
        scene.soundIconB.a(new org.andengine.c.a.m(
                0.3f, 1.0f, 1.4f));
    }

    @Override
    public void b(org.andengine.f.h.e pModifier, Object pItem) {

        scaleIn(pModifier, (c_2) pItem);
    }

    /**
     * This reverses scaleIn. soundIconB is shared with SlotTwoScaleListener, so both listeners
     * scale the same icon.
     */
    public void scaleOut(org.andengine.f.h.e pModifier, c_2 pItem) {

        // shrink the slot
        scene.slotThree.a(new org.andengine.c.a.m(
                0.4f, 1.15f, 1.0f, a.a()));

        // shrink the sound icon, too
        scene.soundIconB.a(new org.andengine.c.a.m(
                0.3f, 1.4f, 1.0f));
    }

}
