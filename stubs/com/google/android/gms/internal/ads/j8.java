/* Stand-in for Google Mobile Ads' flag registry (obfuscated name j8): a(context) loads the flags,
   rb and sb are the background-initialisation and background-load flags. All are off, so there
   is nothing to load. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class j8 {
    public static final e8 rb = new e8();
    public static final e8 sb = new e8();

    public static void a(Context context) {
    }
}
