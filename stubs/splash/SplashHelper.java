/* Stand-in for AndroidX Core SplashScreen's installSplashScreen on API 31 and up: the system
   draws the splash, and install() applies the post-splash theme as LegacySplashHelper does. */
package splash;

import android.app.Activity;

import splashcompat.LegacySplashHelper;

public class SplashHelper extends LegacySplashHelper {

    public SplashHelper(Activity activity) {
        super(activity);
    }
}
