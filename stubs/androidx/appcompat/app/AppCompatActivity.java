/* Stand-in for AndroidX AppCompat's AppCompatActivity, the app's base activity. The app uses only
   what android.app.Activity has. */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
