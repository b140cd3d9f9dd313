/* Stand-in for Google Mobile Ads' internal request builder under a third name: o.W_2
   (testDevices is its g). */
package request;

import java.util.HashSet;

public class AdRequestBuilder extends o.W_2 {
    public final HashSet<String> testDevices = g;
}
