/* Stand-in for Google Mobile Ads' interstitial ad implementation (obfuscated name Ma): a blank
   x1.a_2, what an interstitial load hands over. */
package com.google.android.gms.internal.ads;

public class Ma extends x1.a_2 {
}
