/* Stand-in for Google Mobile Ads' feature flag: value() is its value. Every flag here is off. */
package com.google.android.gms.internal.ads;

public class Flag {

    public Object value() {
        return Boolean.FALSE;
    }
}
