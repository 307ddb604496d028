/*
 * Pair of callbacks that receive an Activity when it becomes available and when it stops.
 */
package app.lifecycle;

import android.app.Activity;

public interface ActivityLifecycleHandler {
    void onActivityAvailable(Activity activity);

    void onActivityStopped(Activity activity);
}
