/*
 * Handles callbacks of the com.google.ads c_2 interface for an IKnowMy activity; only c acts,
 * passing the activity's interstitialRequest to its interstitialAd, while the other four callbacks
 * do nothing.
 */
package com.galbeza.safari;

import com.google.ads.c_2;
import com.google.ads.e_2;

class ActivityAdListener implements c_2 {

	final IKnowMy activity;

	ActivityAdListener(final IKnowMy activity) {
		this.activity = activity;
	}

	@Override
	public void a(final com.google.ads.a_2 arg0) {
	}

	@Override
	public void a(com.google.ads.a_2 arg0, final e_2 arg1) {
	}

	@Override
	public void b(com.google.ads.a_2 arg0) {
	}

	@Override
	public void c(com.google.ads.a_2 arg0) {
		activity.interstitialAd.a(activity.interstitialRequest);
	}

	@Override
	public void d(com.google.ads.a_2 arg0) {
	}

}
