// Stand-in for the analytics service's tracker: writes each view and event it is sent to the log
// under the tag "Analytics" instead of sending it.
package com.google.a.a.a;

import android.util.Log;

public class bg {

	public static final String TAG = "Analytics";

	/** Starts (true) or ends (false) a session. */
	public void a(boolean start) {
	}

	/** Sends a screen view. */
	public void a(String view) {
		Log.i(TAG, "view " + view);
	}

	/** Sends an event. */
	public void a(String category, String action, String label, Long value) {
		Log.i(TAG, "event " + category + " " + action + " " + label + " " + value);
	}
}
