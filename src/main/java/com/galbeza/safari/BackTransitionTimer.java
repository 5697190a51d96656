package com.galbeza.safari;

import com.galbeza.safari.Assets.TransitionType;
import org.andengine.b.b.c.a;

class BackTransitionTimer implements a
{

    BackTransitionTimer(final BackTouchArea owner)
    {
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.c.b pTimerHandler)
    {
        // The menu is set before any interstitial is shown.
        owner.scene.activity.setScene(new MenuScene(), TransitionType.MENU);

        // orientationMode rises with each interstitial shown, so none appear once it passes 2.
        // Starting from 0, that allows three.
        if (!IKnowMy.adsDisabled && owner.scene.activity.interstitialAd.a() && owner.scene.activity.orientationMode <= 2)
        {
            owner.scene.activity.interstitialAd.b();
            owner.scene.activity.orientationMode++;
        }
    }

    private final BackTouchArea owner;
}
