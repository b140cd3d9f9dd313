/* Stand-in for Google Mobile Ads' AdRequest.Builder under its other name: m1.f_2. */
package ads;

public class AdRequestConfig extends m1.f_2 {

    public AdRequestConfig(int flags) {
        super(flags);
    }
}
