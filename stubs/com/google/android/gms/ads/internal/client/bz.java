package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;
import android.util.Log;

/**
 * Stand-in for the ad service's mobile-ads setting manager: initialising and the application code
 * are only logged.
 */
public final class bz {
	public void a() throws RemoteException {
		Log.i("Ads", "Setting manager initialized");
	}

	public void a(String applicationCode) throws RemoteException {
		Log.i("Ads", "Application code " + applicationCode);
	}
}
