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

        // nextInterstitial rises with each interstitial shown, so none appear once it passes 2.
        // Starting from 1, that allows two.
        if (!IKnowMy.adsDisabled && owner.scene.activity.interstitialAd.a() && owner.scene.activity.nextInterstitial <= 2)
        {
            owner.scene.activity.interstitialAd.b();
            owner.scene.activity.nextInterstitial++;
        }
    }

    private final BackTouchArea owner;
}
