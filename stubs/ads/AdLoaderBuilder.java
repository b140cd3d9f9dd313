/* Stand-in for Google Mobile Ads' AdLoader.Builder under another name: m1.d_2 (builderService
   and apiHolder are its b; forNativeAd and setResultCallback its b(..), withAdListener and
   setNativeAdListener its c(..); build() is a() as a NativeAdLoader). */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnNativeAdLoadedListener;

import m1.d_2;

public class AdLoaderBuilder extends d_2 {
    public final Service builderService = b;
    public final Service apiHolder = b;

    public AdLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void forNativeAd(OnNativeAdLoadedListener listener) {
        b(listener);
    }

    public void setResultCallback(OnNativeAdLoadedListener listener) {
        b(listener);
    }

    public void withAdListener(AdListener listener) {
        c(listener);
    }

    public void setNativeAdListener(AdListener listener) {
        c(listener);
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(a());
    }
}
