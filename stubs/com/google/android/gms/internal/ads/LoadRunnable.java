/* Stand-in for Google Mobile Ads' background native-load task: runs the loader's load with the
   request, logging a failure as the direct load does. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

public class LoadRunnable implements Runnable {
    private final AdLoader loader;
    private final RequestData request;

    public LoadRunnable(AdLoader loader, RequestData request, int code, boolean flag) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.loaderService.loadAd(AdRequestFactory.create(loader.context, request));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }
}
