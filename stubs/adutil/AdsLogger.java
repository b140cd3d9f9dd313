/* Stand-in for Google Mobile Ads' logger under another name: w1.i_2 (warn is j, error is g). */
package adutil;

import android.util.Log;

public class AdsLogger extends w1.i_2 {

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        j(message, error);
    }

    public static void error(String message, Throwable error) {
        g(message, error);
    }
}
