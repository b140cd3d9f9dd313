/* Stand-in for Google Mobile Ads' internal request builder under another name: o.W_2
   (testDeviceIds is its g). */
package config;

import java.util.HashSet;

public class RequestConfigBuilder extends o.W_2 {
    public final HashSet<String> testDeviceIds = g;
}
