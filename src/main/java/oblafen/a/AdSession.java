/*
 * Creates the interstitial and starts its ad request in the constructor; the final field keeps
 * that one instance for the session's life.
 */
package oblafen.a;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the interstitial, loaded once, that MainActivity shows after each reveal and abort.
 */
public final class AdSession {
	public final InterstitialAd interstitial;

	public AdSession(Context context) {
		interstitial = new InterstitialAd(context);
		interstitial.loadAd();
	}
}
