package com.facebook;

/**
 * The app-open ad manager's state, kept by MyApplication and updated by AppOpenAdCallback and
 * AppOpenAdCallback2.
 */
public class J_2 {
    // True while an app-open ad is showing.
    public boolean a;
    // When the ad was loaded, in milliseconds since the epoch.
    public long b;
    // The loaded ad (an H6), or null.
    public Object c;
    // The Application.
    public Object d;
}
