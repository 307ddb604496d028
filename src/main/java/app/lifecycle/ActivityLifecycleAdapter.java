/*
 * No-op ActivityLifecycleHandler. Both callbacks throw if given a null activity and otherwise do
 * nothing, so a subclass can override one callback and inherit the other.
 */
package app.lifecycle;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public class ActivityLifecycleAdapter implements ActivityLifecycleHandler {
    @Override // app.lifecycle.ActivityLifecycleHandler
    public void onActivityAvailable(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // app.lifecycle.ActivityLifecycleHandler
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
