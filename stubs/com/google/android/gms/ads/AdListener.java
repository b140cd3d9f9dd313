/* Stand-in for Google Mobile Ads' AdListener: the native loader's listener; both events do
   nothing unless overridden. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
