/* Stand-in for Google Mobile Ads' VideoOptions.Builder (obfuscated name I1_2): a is start-muted,
   b custom controls. A blank native ad plays no video, so nothing reads them. */
package com.google.android.gms.internal.ads;

public class I1_2 {
    public boolean a;
    public boolean b;
}
