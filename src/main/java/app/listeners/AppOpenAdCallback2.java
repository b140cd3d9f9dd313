package app.listeners;

import android.util.Log;

import com.facebook.J_2;

import ads.AdError;
import ads.StartupCallback;

import adstate.AdHolder;

/**
 * Handles full-screen ad events by clearing state on two J_2 objects: the one passed in and the
 * one held by adHolder, which may be different.
 */
public final class AppOpenAdCallback2 extends StartupCallback {
    public final J_2 adManager;
    public final AdHolder adHolder;

    public AppOpenAdCallback2(J_2 adManager, AdHolder adHolder) {
        this.adManager = adManager;
        this.adHolder = adHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dismissal and show failure reset the same fields in the same order, so keep these two
        // handlers matched.
        J_2 adManager = this.adManager;
        adManager.c = null;
        adManager.a = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // adHolder.manager must hold a J_2, or this cast throws ClassCastException.
        J_2 appOpenAdManager = (J_2) this.adHolder.manager;
        appOpenAdManager.c = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        J_2 adManager = this.adManager;
        adManager.c = null;
        adManager.a = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.message);
        J_2 appOpenAdManager = (J_2) this.adHolder.manager;
        appOpenAdManager.c = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
