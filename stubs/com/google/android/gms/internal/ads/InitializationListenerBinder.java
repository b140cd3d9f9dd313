/* Stand-in for Google Mobile Ads' initialisation listener binder, handed to the client; the
   stand-in client answers through MobileAdsSettingsManager.initialize(). */
package com.google.android.gms.internal.ads;

public class InitializationListenerBinder {

    public InitializationListenerBinder(int kind, MobileAdsSettingsManager manager) {
    }
}
