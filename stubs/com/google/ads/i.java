// Stand-in for the ad service's interstitial: no ad service; a load makes it ready at once, and
// showing it tells the listener that it was shown and then closed.
package com.google.ads;

import android.app.Activity;

public class i implements a_2 {

	private boolean ready;
	private c_2 listener;

	public i(Activity activity, String unitId) {
	}

	/** Loads an interstitial; it is then ready. */
	public void a(d_2 request) {
		ready = true;
		if (listener != null) {
			listener.a(this);
		}
	}

	public void a(c_2 listener) {
		this.listener = listener;
	}

	/** Whether a loaded interstitial waits to be shown. */
	public boolean a() {
		return ready;
	}

	/** Shows the loaded interstitial, which the stand-in closes at once. */
	public void b() {
		if (!ready) {
			return;
		}
		ready = false;
		if (listener != null) {
			listener.b(this);
			listener.c(this);
		}
	}
}
