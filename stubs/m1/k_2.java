/* Stand-in for Google Mobile Ads' LoadAdError (obfuscated name m1.k_2): b is its message. */
package m1;

public class k_2 {
    public final String b;

    public k_2(String message) {
        b = message;
    }
}
