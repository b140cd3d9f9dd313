/* Stand-in for Google Mobile Ads' AdLoader (obfuscated name m1.e_2): a is its context, b the
   loader service from its m1.d_2 builder (b.b2(request) loads). */
package m1;

import android.content.Context;

public class e_2 {
    public final Context a;
    public final d_2.Service b;

    public e_2(Context context, d_2.Service service) {
        a = context;
        b = service;
    }
}
