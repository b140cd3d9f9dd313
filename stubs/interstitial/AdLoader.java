/* Stand-in for Google Mobile Ads' InterstitialAd.load under another name: x1.a_2.a. */
package interstitial;

import android.content.Context;

public class AdLoader {

    public static void load(Context context, String adUnitId, m1.g request, o1.a_2 loadCallback) {
        x1.a_2.a(context, adUnitId, request, loadCallback);
    }
}
