/* Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told once initialisation
   ran. */
package com.google.android.gms.ads;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
