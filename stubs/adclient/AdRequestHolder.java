/* Stand-in for Google Mobile Ads' internal ad request under a third name: s1.F0_2. */
package adclient;

import o.W_2;

public class AdRequestHolder extends s1.F0_2 {

    public AdRequestHolder(W_2 builder) {
        super(builder);
    }
}
