/* Stand-in for Google Mobile Ads' AdRequest under its third name: m1.g. */
package ads;

public class BuiltAdRequest extends m1.g {

    public BuiltAdRequest(m1.f_2 builder) {
        super(builder);
    }
}
