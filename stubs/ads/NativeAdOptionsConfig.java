/* Stand-in for Google Mobile Ads' VideoOptions under another name: m1.t_2. */
package ads;

import com.google.android.gms.internal.ads.I1_2;

public class NativeAdOptionsConfig extends m1.t_2 {

    public NativeAdOptionsConfig(I1_2 builder) {
        super(builder);
    }
}
