/* Stand-in for Google Mobile Ads' background executors under a third name: w1.b_2.b. */
package adutil;

import java.util.concurrent.Executor;

public class ThreadPools {
    public static final Executor backgroundExecutor = w1.b_2.b;
}
