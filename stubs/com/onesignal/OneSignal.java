/* Stand-in for the OneSignal push SDK (obfuscated members): h0 and g0 are its two log levels,
   x(context) initialises it, L(appId) sets the app id, E(fallback, handler) asks for the push
   permission. It keeps what it is given and sends nothing: there is no push service here. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static int h0;
    public static int g0;
    static Context context;
    static String appId;
    static boolean fallbackToSettings;

    public static void x(Context appContext) {
        context = appContext;
    }

    public static void L(String id) {
        appId = id;
    }

    public static void E(boolean fallback, Object handler) {
        fallbackToSettings = fallback;
    }
}
