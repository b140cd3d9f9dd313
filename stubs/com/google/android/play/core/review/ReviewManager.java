/* Stand-in for Play In-App Review's ReviewManager. There is no store here, so the flow goes as it
   does when no review may be shown: the request succeeds with a ReviewInfo, and the launch
   completes at once without showing anything. */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class ReviewManager {

    public Task requestReviewFlow() {
        return new Task(true, new ReviewInfo());
    }

    public Task launchReviewFlow(Activity activity, Object reviewInfo) {
        return new Task(true, null);
    }
}
