// Stand-in for the analytics service's entry point: hands out trackers that write to the log.
package com.google.a.a.a;

import android.content.Context;

public class ak {

	private static ak instance;

	public static synchronized ak a(Context context) {
		if (instance == null) {
			instance = new ak();
		}
		return instance;
	}

	/** The tracker for a property id. */
	public bg a(String trackingId) {
		return new bg();
	}

	/** Closes a tracker's session. */
	public void a(bg tracker) {
		tracker.a(false);
	}
}
