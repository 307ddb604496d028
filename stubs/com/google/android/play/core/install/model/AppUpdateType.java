// Stand-in for Play In-App Updates com.google.android.play.core.install.model.AppUpdateType.
package com.google.android.play.core.install.model;

/**
 * Play also defines FLEXIBLE (0).
 */
public @interface AppUpdateType {
    int IMMEDIATE = 1;
}
