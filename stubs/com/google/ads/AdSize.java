// Stand-in for the old AdMob SDK's banner sizes.
package com.google.ads;

public enum AdSize {
	/**
	 * An enum with only two sizes; the SDK's AdSize is a class with more sizes.
	 */
	BANNER, SMART_BANNER
}
