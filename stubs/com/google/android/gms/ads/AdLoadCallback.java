/* Stand-in for Google Mobile Ads' AdLoadCallback: gets the loaded ad, or the load error. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
