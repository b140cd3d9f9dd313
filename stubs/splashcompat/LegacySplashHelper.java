/* Stand-in for AndroidX Core SplashScreen's installSplashScreen below API 31: install() applies
   the post-splash theme, the app's AppTheme. */
package splashcompat;

import android.app.Activity;

import net.evmevo.didincanon16.R;

public class LegacySplashHelper {
    private final Activity activity;

    public LegacySplashHelper(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        activity.setTheme(R.style.AppTheme);
    }
}
