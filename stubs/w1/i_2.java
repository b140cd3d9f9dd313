/* Stand-in for Google Mobile Ads' logger (obfuscated name w1.i_2): j logs a warning, g an error,
   to android.util.Log. */
package w1;

import android.util.Log;

public class i_2 {
    protected static final String TAG = "Ads";

    public static void j(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void g(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
