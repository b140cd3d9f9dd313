/* Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told once initialisation
   ran. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
