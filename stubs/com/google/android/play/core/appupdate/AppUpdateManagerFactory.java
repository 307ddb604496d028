// Stand-in for Play In-App Updates com.google.android.play.core.appupdate.AppUpdateManagerFactory (the store reports no update available).
package com.google.android.play.core.appupdate;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        return new NoUpdateManager();
    }

    private static final class NoUpdateManager implements AppUpdateManager {
        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            // The task is already complete with a fixed answer; Play's task completes only once
            // the store replies.
            return Tasks.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE));
        }

        /**
         * A flow can start only for an available update of an allowed type; none is ever
         * available here, so nothing is launched and the answer is false.
         */
        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo,
                                                ActivityResultLauncher<IntentSenderRequest> activityResultLauncher,
                                                AppUpdateOptions options) {
            if (appUpdateInfo == null || options == null) {
                throw new NullPointerException("appUpdateInfo and options are required");
            }
            return false;
        }
    }
}
