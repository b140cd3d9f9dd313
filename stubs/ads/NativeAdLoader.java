/* Stand-in for Google Mobile Ads' AdLoader under a third name: m1.e_2 through BuiltAdLoader
   (loaderService is its b). */
package ads;

import m1.d_2;
import m1.e_2;

public class NativeAdLoader extends BuiltAdLoader {
    public final d_2.Service loaderService;

    public NativeAdLoader(e_2 loader) {
        super(loader);
        loaderService = b;
    }
}
