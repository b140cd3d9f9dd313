/* Stand-in for Google Mobile Ads' internal request builder (obfuscated name o.W_2): g holds the
   test device ids. */
package o;

import java.util.HashSet;

public class W_2 {
    public final HashSet<String> g = new HashSet<>();
}
