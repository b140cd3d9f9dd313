/* Stand-in for Google Mobile Ads' AppOpenAd. A load answers later on the main looper with a blank
   ad; nothing touches the network. Showing one reports it shown and then dismissed to the
   full-screen callback set on it, later on the main looper. */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AppOpenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request,
                            AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd() {
        }));
    }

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

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
