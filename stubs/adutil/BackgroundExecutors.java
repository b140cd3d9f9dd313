/* Stand-in for Google Mobile Ads' background executors under another name: w1.b_2.b. */
package adutil;

import java.util.concurrent.Executor;

public class BackgroundExecutors {
    public static final Executor primaryExecutor = w1.b_2.b;
    public static final Executor secondaryExecutor = w1.b_2.b;
}
