/* Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener: told of each native ad that
   loads. */
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.sc;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(sc ad);
}
