// Stand-in for the ad service's ad listener.
package com.google.ads;

public interface c_2 {

	/** An ad was received. */
	void a(a_2 ad);

	/** An ad failed to load. */
	void a(a_2 ad, e_2 error);

	/** The ad was shown. */
	void b(a_2 ad);

	/** The shown ad was closed. */
	void c(a_2 ad);

	/** The user left the app through the ad. */
	void d(a_2 ad);
}
