/* Stand-in for Google Mobile Ads' NativeAd implementation (obfuscated name sc): a blank native
   ad, what a native load hands over. e() destroys it; a blank ad holds nothing to release. */
package com.google.android.gms.internal.ads;

public class sc {

    public void e() {
    }
}
