/* Stand-in for the OneSignal push SDK: its two log levels (as numbers), initialisation, app id and
   push-permission prompt. It keeps what it is given and sends nothing: there is no push service
   here. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static int logCatLevel;
    public static int visualLogLevel;
    static Context context;
    static String appId;
    static boolean fallbackToSettings;

    public static void initWithContext(Context appContext) {
        context = appContext;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void promptForPushNotifications(boolean fallback, Object handler) {
        fallbackToSettings = fallback;
    }
}
