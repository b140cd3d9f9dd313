/* Stand-in for Google Mobile Ads' MobileAds: a() is the call MyApplication makes after the
   initialisation it inlines; nothing is left to do. */
package com.google.android.gms.ads;

public class MobileAds {

    public static void a() {
    }
}
