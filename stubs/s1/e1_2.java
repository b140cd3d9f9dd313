/* Stand-in for Google Mobile Ads' request-to-parcel converter (obfuscated name s1.e1_2). Requests
   carry nothing here, so the parcel sent to the loader is the request itself. */
package s1;

import android.content.Context;

public class e1_2 {

    public static F0_2 a(Context context, F0_2 request) {
        return request;
    }
}
