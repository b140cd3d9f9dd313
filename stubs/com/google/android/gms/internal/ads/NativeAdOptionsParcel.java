/* Stand-in for Google Mobile Ads' native ad options parcel. A blank native ad has nothing to apply
   the options to, so it keeps none of them. */
package com.google.android.gms.internal.ads;

public class NativeAdOptionsParcel {

    public NativeAdOptionsParcel(int a, boolean b, int c, boolean d, int e,
                                 VideoOptionsParcel videoOptions, boolean g, int h, int i, boolean j,
                                 int k) {
    }
}
