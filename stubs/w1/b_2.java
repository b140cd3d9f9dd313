/* Stand-in for Google Mobile Ads' background executors (obfuscated name w1.b_2): b runs tasks
   off the main thread. */
package w1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class b_2 {
    public static final Executor b = Executors.newCachedThreadPool();
}
