/* Stand-in for AndroidX AppCompat's AppCompatActivity (the app's base activity; the obfuscated
   name i.i_2 now points here). The app uses only what android.app.Activity has. */
package base;

import android.app.Activity;

public class HostActivity extends Activity {
}
