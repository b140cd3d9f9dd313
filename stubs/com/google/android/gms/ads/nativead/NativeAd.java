/* Stand-in for Google Mobile Ads' NativeAd: a blank native ad, what a native load hands over; a
   blank ad holds nothing to release when destroyed. */
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public void destroy() {
    }

    /** Told of each native ad that loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
