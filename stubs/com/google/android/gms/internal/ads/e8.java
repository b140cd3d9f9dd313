/* Stand-in for Google Mobile Ads' feature flag (obfuscated name e8): s() is its value. Every
   flag here is off. */
package com.google.android.gms.internal.ads;

public class e8 {

    public Object s() {
        return Boolean.FALSE;
    }
}
