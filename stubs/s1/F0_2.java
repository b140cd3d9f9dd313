/* Stand-in for Google Mobile Ads' internal ad request (obfuscated name s1.F0_2), built from an
   o.W_2. Requests carry nothing here. */
package s1;

import o.W_2;

public class F0_2 {

    public F0_2(W_2 builder) {
    }
}
