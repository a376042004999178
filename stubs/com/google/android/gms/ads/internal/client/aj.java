package com.google.android.gms.ads.internal.client;

import android.content.Context;

/**
 * Stand-in for the ad service's client builder: a(...) makes the setting manager.
 */
public final class aj {
	public static Object a(Context context, boolean remote, ao creator) {
		return new bz();
	}
}
