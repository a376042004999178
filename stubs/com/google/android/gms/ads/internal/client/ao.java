package com.google.android.gms.ads.internal.client;

import android.content.Context;

/**
 * Stand-in for the ad service's creator of the setting manager.
 */
public final class ao {
	public ao(aj builder, Context context) {
	}
}
