// Stand-in for Play In-App Updates com.google.android.play.core.appupdate.AppUpdateOptions.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    private AppUpdateOptions() {
    }

    public static Builder newBuilder(int appUpdateType) {
        // appUpdateType is dropped here; Play's options keep it for appUpdateType().
        return new Builder();
    }

    public static class Builder {
        private Builder() {
        }

        public AppUpdateOptions build() {
            return new AppUpdateOptions();
        }
    }
}
