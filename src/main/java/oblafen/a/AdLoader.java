/*
 * Starts the ad of a banner that the activity's layout must already hold under
 * AdViewIds.admob_banner; if it is absent, findViewById gives null and loadAd throws.
 */
package oblafen.a;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

public final class AdLoader {
	/**
	 * Finds the banner in the activity's content, starts its ad request and returns it.
	 */
	public static AdView loadBanner(Activity activity) {
		AdView banner = activity.findViewById(AdViewIds.admob_banner);
		banner.loadAd();
		return banner;
	}
}
