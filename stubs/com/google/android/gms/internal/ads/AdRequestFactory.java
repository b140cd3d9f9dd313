/* Stand-in for Google Mobile Ads' request-to-parcel converter. Requests carry nothing here, so the
   parcel sent to the loader is the request itself. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestFactory {

    public static RequestData create(Context context, RequestData request) {
        return request;
    }
}
