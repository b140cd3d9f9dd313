/* Stand-in for Google Mobile Ads' threading flags: two let initialisation run on a background
   executor, one lets native loads do so. All are off. */
package com.google.android.gms.internal.ads;

public class ThreadingFlags {
    public static final Flag initOnPrimaryExecutor = new Flag();
    public static final Flag initOnSecondaryExecutor = new Flag();
    public static final Flag loadOnBackgroundThread = new Flag();
}
