/* Stand-in for Google Mobile Ads' threading flags (obfuscated name M8): a and b let
   initialisation run in the background, c lets native loads do so. All are off. */
package com.google.android.gms.internal.ads;

public class M8 {
    public static final e8 a = new e8();
    public static final e8 b = new e8();
    public static final e8 c = new e8();
}
