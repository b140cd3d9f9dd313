/* Stand-in for AndroidX Core's ContextCompat (obfuscated name y.f_2): a checks a permission, c
   starts a foreground service (a plain service below API 26). */
package y;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

public class f_2 {

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void c(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
