/* Stand-in for Google Mobile Ads' background initialisation task: runs the settings manager's
   initialize(). */
package com.google.android.gms.internal.ads;

public class InitRunnable implements Runnable {
    private final MobileAdsSettingsManager manager;

    public InitRunnable(MobileAdsSettingsManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.initialize();
    }
}
