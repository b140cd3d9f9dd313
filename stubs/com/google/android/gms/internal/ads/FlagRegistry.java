/* Stand-in for Google Mobile Ads' flag registry: initialize(context) loads the flags; the two
   flags are background initialisation and background loading. All are off, so there is nothing
   to load. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class FlagRegistry {
    public static final Flag backgroundInitialization = new Flag();
    public static final Flag backgroundLoading = new Flag();

    public static void initialize(Context context) {
    }
}
