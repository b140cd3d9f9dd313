/* Stand-in for Google Mobile Ads' InterstitialAd (obfuscated name x1.a_2). A load answers later
   on the main looper with a blank ad (Ma); nothing touches the network. Showing one reports it
   shown and then dismissed to the full-screen callback set on it, later on the main looper. */
package x1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.Ma;

import m1.u_2;

public abstract class a_2 {
    private u_2 callback;

    public static void a(Context context, String adUnitId, m1.g request, o1.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.d(new Ma()));
    }

    public void b(u_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void c(Activity activity) {
        u_2 shown = callback;
        if (shown != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                shown.c();
                shown.a();
            });
        }
    }
}
