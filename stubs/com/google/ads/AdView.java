// Stand-in for the ad service's banner view: a plain empty view; no ad is fetched or shown.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, g size, String unitId) {
		super(activity);
	}

	/** Loads a banner: the stand-in has nothing to load. */
	public void a(d_2 request) {
	}
}
