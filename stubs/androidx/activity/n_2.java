/* Stand-in for AndroidX Activity's EdgeToEdge under its obfuscated name n_2: a(activity) is
   EdgeToEdge.enable. */
package androidx.activity;

import android.app.Activity;

public class n_2 {

    public static void a(Activity activity) {
        EdgeToEdge.enable(activity);
    }
}
