// Stand-in for Play In-App Updates com.google.android.play.core.appupdate.AppUpdateInfo (what the store says about a newer version).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** An update type is allowed only when an update is available; none is here. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // appUpdateType is ignored here; Play's answer also depends on the type asked for.
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
