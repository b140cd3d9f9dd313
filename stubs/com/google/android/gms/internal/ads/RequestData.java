/* Stand-in for Google Mobile Ads' internal ad request, built from a RequestDataBuilder. Requests
   carry nothing here. */
package com.google.android.gms.internal.ads;

public class RequestData {

    public RequestData(RequestDataBuilder builder) {
    }
}
