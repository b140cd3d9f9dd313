/* Stand-in for Google Mobile Ads' video options parcel (obfuscated name s1.a1_2): wraps an
   m1.t_2 for the native options; it keeps nothing. */
package s1;

public class a1_2 {

    public a1_2(m1.t_2 videoOptions) {
    }
}
