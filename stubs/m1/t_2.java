/* Stand-in for Google Mobile Ads' VideoOptions (obfuscated name m1.t_2): built from an I1_2; a
   blank native ad plays no video, so it keeps nothing. */
package m1;

import com.google.android.gms.internal.ads.I1_2;

public class t_2 {

    public t_2(I1_2 builder) {
    }
}
