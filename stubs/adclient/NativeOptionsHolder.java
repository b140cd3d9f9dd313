/* Stand-in for Google Mobile Ads' video options parcel under a third name: s1.a1_2. */
package adclient;

public class NativeOptionsHolder extends s1.a1_2 {

    public NativeOptionsHolder(m1.t_2 videoOptions) {
        super(videoOptions);
    }
}
