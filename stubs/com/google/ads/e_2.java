// Stand-in for the ad service's error code, handed to the ad listener when a load fails.
package com.google.ads;

public enum e_2 {
	NO_FILL
}
