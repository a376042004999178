package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's AdSize: g is the standard banner, 320 by 50 dp.
 */
public final class f {
	public static final f g = new f(320, 50);

	final int width;
	final int height;

	private f(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
