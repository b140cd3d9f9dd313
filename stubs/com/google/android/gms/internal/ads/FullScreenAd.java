/* Stand-in for what Google Mobile Ads' full-screen ads (interstitial, app-open) share: showing a
   blank ad reports it shown and then dismissed to the full-screen callback set on it, later on
   the main looper. */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        if (shown != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                shown.onAdShowedFullScreenContent();
                shown.onAdDismissedFullScreenContent();
            });
        }
    }
}
