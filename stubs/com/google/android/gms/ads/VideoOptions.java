/* Stand-in for Google Mobile Ads' VideoOptions and its Builder: start muted and custom controls.
   A blank native ad plays no video, so nothing reads them. */
package com.google.android.gms.ads;

public class VideoOptions {

    public VideoOptions(Builder builder) {
    }

    public static class Builder {
        public boolean startMuted;
        public boolean customControlsRequested;
    }
}
