/* Stand-in for AndroidX Core's ActivityCompat: the permission calls. Below API 23 permissions are
   granted at install, so there is nothing to ask. */
package androidx.core.app;

import android.app.Activity;
import android.os.Build;

public class ActivityCompat {

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= 23 && activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
