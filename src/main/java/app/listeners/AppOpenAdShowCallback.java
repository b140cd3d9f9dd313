package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adstate.AdHolder;

import net.evmevo.didincanon16.AppOpenAdManager;

/**
 * Handles full-screen ad events by clearing state on two AppOpenAdManager objects: the one passed
 * in and the one held by adHolder, which may be different.
 */
public final class AppOpenAdShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager adManager;
    public final AdHolder adHolder;

    public AppOpenAdShowCallback(AppOpenAdManager adManager, AdHolder adHolder) {
        this.adManager = adManager;
        this.adHolder = adHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dismissal and show failure reset the same fields in the same order, so keep these two
        // handlers matched.
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // adHolder.manager must hold an AppOpenAdManager, or this cast throws ClassCastException.
        AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.adHolder.manager;
        appOpenAdManager.appOpenAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.adHolder.manager;
        appOpenAdManager.appOpenAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
