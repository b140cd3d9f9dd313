/* Stand-in for Google Mobile Ads' AdRequest (obfuscated name m1.g): built from an m1.f_2; it
   carries nothing. */
package m1;

public class g {

    public g(f_2 builder) {
    }
}
