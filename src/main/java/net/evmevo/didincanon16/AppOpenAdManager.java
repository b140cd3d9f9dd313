package net.evmevo.didincanon16;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad manager's state, kept by MyApplication and updated by AppOpenAdCallback and
 * AppOpenAdShowCallback.
 */
public class AppOpenAdManager {
    // True while an app-open ad is showing.
    public boolean isShowingAd;
    // When the ad was loaded, in milliseconds since the epoch.
    public long loadTime;
    // The loaded ad, or null.
    public AppOpenAd appOpenAd;
    public MyApplication application;
}
