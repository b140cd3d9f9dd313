/* Stand-in for Google Mobile Ads' initialisation listener binder (obfuscated name Im), handed to
   the client; the stand-in client answers through MobileAdsSettingsManager.initialize(). */
package com.google.android.gms.internal.ads;

import adclient.MobileAdsSettingsManager;

public class Im {

    public Im(int kind, MobileAdsSettingsManager manager) {
    }
}
