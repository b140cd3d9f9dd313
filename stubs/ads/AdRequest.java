/* Stand-in for Google Mobile Ads' AdRequest under its other name: m1.g. */
package ads;

public class AdRequest extends m1.g {

    public AdRequest(m1.f_2 builder) {
        super(builder);
    }
}
