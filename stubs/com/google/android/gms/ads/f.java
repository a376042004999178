package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's AdSize: g is the standard banner, 50 dp high.
 */
public final class f {
	public static final f g = new f(50);

	final int height;

	private f(int height) {
		this.height = height;
	}
}
