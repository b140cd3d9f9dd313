package app.listeners;

import android.util.Log;

import com.google.android.gms.internal.ads.H6;

import m1.k_2;

import o1.a_2;

import java.util.Date;

import net.evmevo.didincanon16.AppOpenAdManager;

public final class AppOpenAdCallback extends a_2 {
	public final AppOpenAdManager manager;
	
	public AppOpenAdCallback(AppOpenAdManager manager) {
		this.manager = manager;
	}
	
	// Stores the loaded ad and the time it was loaded
	@Override
	public final void d(Object ad) {
		AppOpenAdManager manager = this.manager;
		// A non-H6 argument throws ClassCastException here, before the time is recorded.
		manager.appOpenAd = (H6) ad;
		// Stored in milliseconds since the epoch.
		manager.loadTime = (new Date()).getTime();
		Log.d("AppOpenAdManager", "onAdLoaded.");
	}

	// Logs why the ad failed to load
	@Override
	public final void b(k_2 loadAdError) {
		Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
	}
}
