/* Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated name m1.u_2): a() is
   called when the ad is dismissed, c() when it is shown. */
package m1;

public class u_2 {

    public void a() {
    }

    public void c() {
    }
}
