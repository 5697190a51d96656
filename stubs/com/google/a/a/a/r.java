// Stand-in for the analytics service's dispatch manager: nothing is queued, so dispatch does nothing.
package com.google.a.a.a;

public class r {

	private static final r INSTANCE = new r();

	public static r a() {
		return INSTANCE;
	}

	/** Sends what is queued. */
	public void c() {
	}
}
