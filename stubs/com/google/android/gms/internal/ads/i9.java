/* Stand-in for Google Mobile Ads' native ad options parcel (obfuscated name i9). A blank native
   ad has nothing to apply the options to, so it keeps none of them. */
package com.google.android.gms.internal.ads;

import s1.a1_2;

public class i9 {

    public i9(int a, boolean b, int c, boolean d, int e, a1_2 videoOptions, boolean g, int h,
              int i, boolean j, int k) {
    }
}
