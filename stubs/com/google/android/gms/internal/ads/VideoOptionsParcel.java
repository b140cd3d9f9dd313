/* Stand-in for Google Mobile Ads' video options parcel: wraps a VideoOptions for the native
   options; it keeps nothing. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.VideoOptions;

public class VideoOptionsParcel {

    public VideoOptionsParcel(VideoOptions videoOptions) {
    }
}
