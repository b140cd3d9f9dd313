/* Stand-in for AndroidX Core's ActivityCompat (obfuscated name x.e_2): e asks whether to show a
   permission rationale, d requests permissions. Below API 23 permissions are granted at install,
   so there is nothing to ask. */
package x;

import android.app.Activity;
import android.os.Build;

public class e_2 {

    public static boolean e(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= 23 && activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void d(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
