package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner view: a plain box of banner height that shows it is
 * there. No ad is fetched.
 */
public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
	}

	public void setAdSize(AdSize size) {
		setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** Starts the ad request: the box shows that an ad would stand here. */
	public void loadAd() {
		// Takes no request and fetches nothing, unlike the library's loadAd(AdRequest), which
		// requests an ad.
		setText("Ad");
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
