// Stand-in for the ad service's banner size.
package com.google.ads;

public final class g {

	/** The standard banner. */
	public static final g b = new g();
}
