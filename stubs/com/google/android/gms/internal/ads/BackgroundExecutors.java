/* Stand-in for Google Mobile Ads' background executors: both run tasks off the main thread. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundExecutors {
    public static final Executor primaryExecutor = Executors.newCachedThreadPool();
    public static final Executor secondaryExecutor = primaryExecutor;
}
