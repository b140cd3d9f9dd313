/* Stand-in for Google Mobile Ads' AdLoader and its Builder, for native ads. The builder and the
   loader it builds share one loader service: it keeps the listeners, and a load hands a blank
   native ad to them later on the main looper. Nothing touches the network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.RequestData;

public class AdLoader {
    public final Context context;
    public final Service loaderService;

    AdLoader(Context context, Service service) {
        this.context = context;
        loaderService = service;
    }

    public static class Builder {
        public final Service builderService = new Service();
        private final Context context;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            builderService.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            builderService.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, builderService);
        }
    }

    /** The loader service behind the builder and its loader. */
    public static final class Service {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /** Native ad options: a blank ad has nothing to apply them to. */
        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        }

        public void loadAd(RequestData request) throws RemoteException {
            NativeAd.OnNativeAdLoadedListener loaded = nativeAdListener;
            AdListener listener = adListener;
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded.onNativeAdLoaded(new NativeAd());
                if (listener != null) {
                    listener.onAdLoaded();
                }
            });
        }
    }
}
