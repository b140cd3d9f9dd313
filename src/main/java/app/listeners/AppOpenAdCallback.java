package app.listeners;

import android.util.Log;

import com.facebook.J_2;
import com.google.android.gms.internal.ads.H6;

import m1.k_2;

import o1.a_2;

import java.util.Date;

public final class AppOpenAdCallback extends a_2 {
	public final J_2 manager;
	
	public AppOpenAdCallback(J_2 manager) {
		this.manager = manager;
	}
	
	// Stores the loaded ad and the time it was loaded
	@Override
	public final void d(Object ad) {
		J_2 manager = this.manager;
		// A non-H6 argument throws ClassCastException here, before the time is recorded.
		manager.c = (H6) ad;
		// Stored in milliseconds since the epoch.
		manager.b = (new Date()).getTime();
		Log.d("AppOpenAdManager", "onAdLoaded.");
	}

	// Logs why the ad failed to load
	@Override
	public final void b(k_2 loadAdError) {
		Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
	}
}
