/* Stand-in for Google Mobile Ads' request-to-parcel converter under other names: s1.e1_2.a. */
package adclient;

import android.content.Context;

import s1.F0_2;
import s1.e1_2;

public class AdRequestFactory {

    public static F0_2 create(Context context, F0_2 request) {
        return e1_2.a(context, request);
    }

    public static F0_2 createRequest(Context context, F0_2 request) {
        return e1_2.a(context, request);
    }
}
