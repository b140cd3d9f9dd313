/* Stand-in for AndroidX Core's ContextCompat: checks a permission, and starts a foreground service
   (a plain service below API 26). */
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
