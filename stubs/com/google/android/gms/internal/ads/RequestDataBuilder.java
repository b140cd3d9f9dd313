/* Stand-in for Google Mobile Ads' internal request builder: it holds the test device ids. */
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public class RequestDataBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
}
