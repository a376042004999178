package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

/**
 * Stand-in for the ad service's log.
 */
public final class e {
	public static void c(String message, Throwable error) {
		Log.w("Ads", message, error);
	}
}
