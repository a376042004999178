package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's AdSize: SMART_BANNER, the full-width banner, here 50 dp high.
 */
public final class AdSize {
	/**
	 * Always 50 dp here, unlike the library, whose smart banner height varies with the screen
	 * height.
	 */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}
