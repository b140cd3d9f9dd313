/* Stand-in for Google Mobile Ads' ad load callback (obfuscated name o1.a_2): d() gets the loaded
   ad, b() the load error. */
package o1;

public abstract class a_2 {

    public void d(Object ad) {
    }

    public void b(m1.k_2 error) {
    }
}
