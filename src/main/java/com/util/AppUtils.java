/*
 * Shared helpers: one reports a caught exception to the log and as a short toast without
 * rethrowing, the other opens a package's store page through a market: URI.
 */
package com.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

public final class AppUtils {
	/**
	 * Logs the error and tells the user briefly; the caller carries on.
	 */
	public static void handleError(Exception e, Context context) {
		Log.e("AppUtils", "Error", e);
		// A null exception message shows as "Error: null", since string concatenation turns null
		// into that text.
		Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Opens the store page of the package.
	 */
	public static void rateApp(String packageName, Context context) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}
}
