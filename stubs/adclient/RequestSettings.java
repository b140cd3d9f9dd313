/* Stand-in for Google Mobile Ads' internal ad request under another name: s1.F0_2. */
package adclient;

import o.W_2;

public class RequestSettings extends s1.F0_2 {

    public RequestSettings(W_2 builder) {
        super(builder);
    }
}
