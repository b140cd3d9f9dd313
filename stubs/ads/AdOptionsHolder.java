/* Stand-in for Google Mobile Ads' VideoOptions under a third name: m1.t_2. */
package ads;

import com.google.android.gms.internal.ads.I1_2;

public class AdOptionsHolder extends m1.t_2 {

    public AdOptionsHolder(I1_2 builder) {
        super(builder);
    }
}
