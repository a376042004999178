package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the ad service's client: b() gives its builder.
 */
public final class as {
	public static aj b() {
		return new aj();
	}
}
