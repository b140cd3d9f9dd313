/* Stand-in for Google Mobile Ads' video options parcel under another name: s1.a1_2. */
package adclient;

public class NativeOptionsAdapter extends s1.a1_2 {

    public NativeOptionsAdapter(m1.t_2 videoOptions) {
        super(videoOptions);
    }
}
