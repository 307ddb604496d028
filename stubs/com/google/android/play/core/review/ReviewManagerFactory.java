// Stand-in for Play In-App Review com.google.android.play.core.review.ReviewManagerFactory (request succeeds; launch completes without showing anything).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        return new LocalReviewManager();
    }

    private static final class LocalReviewManager implements ReviewManager {
        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            // Always succeeds at once here; Play's request can fail with a ReviewException.
            return Tasks.forResult(new LocalReviewInfo());
        }

        /**
         * As with the real flow, the caller is not told whether a review was given; here no
         * review card is shown at all, and the task completes successfully.
         */
        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            if (activity == null || reviewInfo == null) {
                throw new NullPointerException("activity and reviewInfo are required");
            }
            return Tasks.forResult(null);
        }
    }

    private static final class LocalReviewInfo extends ReviewInfo {
    }
}
