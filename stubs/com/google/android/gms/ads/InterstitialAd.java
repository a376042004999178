package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service's interstitial: loading and showing are only logged.
 */
public final class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void loadAd() {
		Log.i("Ads", "Interstitial loaded");
	}

	public void show() {
		// Displays nothing, unlike the library, which shows a full-screen ad once one has loaded.
		Log.i("Ads", "Interstitial shown");
	}
}
