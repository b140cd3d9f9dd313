package app.listeners;

import android.util.Log;

import java.util.Date;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import net.evmevo.didincanon16.AppOpenAdManager;

public final class AppOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
	public final AppOpenAdManager manager;
	
	public AppOpenAdCallback(AppOpenAdManager manager) {
		this.manager = manager;
	}
	
	// Stores the loaded ad and the time it was loaded
	@Override
	public final void onAdLoaded(AppOpenAd ad) {
		manager.appOpenAd = ad;
		// Stored in milliseconds since the epoch.
		manager.loadTime = (new Date()).getTime();
		Log.d("AppOpenAdManager", "onAdLoaded.");
	}

	// Logs why the ad failed to load
	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
		Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
	}
}
