// Stand-in for the ad service's ad, handed to the ad listener.
package com.google.ads;

public interface a_2 {
}
