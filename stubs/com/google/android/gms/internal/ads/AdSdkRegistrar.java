/* Stand-in for Google Mobile Ads' start-up registrations made after initialisation: with no
   services to register with, there is nothing to do. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdSdkRegistrar {

    public AdSdkRegistrar(Context context) {
    }
}
