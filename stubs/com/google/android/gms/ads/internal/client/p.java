package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the ad service's mobile-ads setting manager holder: one instance, its lock a and its
 * manager b.
 */
public final class p {
	public static final Object a = new Object();
	private static final p instance = new p();

	public bz b;

	public static p a() {
		return instance;
	}
}
