/* Stand-in for Google Mobile Ads' AppOpenAd implementation (obfuscated name H6). A load answers
   later on the main looper with a blank H6; nothing touches the network. b.k is the full-screen
   callback; showing reports it shown and then dismissed to it, later on the main looper. */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m1.u_2;

public class H6 {
    public final Callbacks b = new Callbacks();

    public static void a(Context context, String adUnitId, m1.g request, o1.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.d(new H6()));
    }

    public void b(Activity activity) {
        u_2 shown = b.k;
        if (shown != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                shown.c();
                shown.a();
            });
        }
    }

    /** Where the app-open ad keeps its full-screen callback. */
    public static final class Callbacks {
        public u_2 k;
    }
}
