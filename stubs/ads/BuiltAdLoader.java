/* Stand-in for Google Mobile Ads' AdLoader under another name: m1.e_2 (context is its a,
   remoteLoader its b). */
package ads;

import android.content.Context;

import m1.d_2;
import m1.e_2;

public class BuiltAdLoader extends e_2 {
    public final Context context;
    public final d_2.Service remoteLoader;

    public BuiltAdLoader(e_2 loader) {
        super(loader.a, loader.b);
        context = a;
        remoteLoader = b;
    }
}
