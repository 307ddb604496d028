// Stand-in for Play In-App Updates com.google.android.play.core.install.model.UpdateAvailability.
package com.google.android.play.core.install.model;

/**
 * Play also defines UNKNOWN (0) and DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS (3).
 */
public @interface UpdateAvailability {
    int UPDATE_NOT_AVAILABLE = 1;
    int UPDATE_AVAILABLE = 2;
}
