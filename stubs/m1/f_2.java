/* Stand-in for Google Mobile Ads' AdRequest.Builder (obfuscated name m1.f_2). Requests carry
   nothing here, so the builder keeps nothing. */
package m1;

public class f_2 {

    public f_2(int flags) {
    }
}
