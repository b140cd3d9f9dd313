/* Stand-in for Google Mobile Ads' InterstitialAd. A load answers later on the main looper with a
   blank ad; nothing touches the network. Showing is FullScreenAd's. */
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.FullScreenAd;

public abstract class InterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd() {
        }));
    }
}
