/* Stand-in for AndroidX Core SplashScreen's two ways of installing the splash screen: Impl below
   API 31 and Impl31 from API 31 on, where the system draws the splash. install() applies the
   post-splash theme, the app's AppTheme, in both. */
package androidx.core.splashscreen;

import android.app.Activity;

import net.evmevo.didincanon16.R;

public final class SplashScreen {

    public static class Impl {
        private final Activity activity;

        public Impl(Activity activity) {
            this.activity = activity;
        }

        public void install() {
            activity.setTheme(R.style.AppTheme);
        }
    }

    public static class Impl31 extends Impl {

        public Impl31(Activity activity) {
            super(activity);
        }
    }
}
