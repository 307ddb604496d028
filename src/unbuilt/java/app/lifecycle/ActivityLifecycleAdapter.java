package app.lifecycle;

import android.app.Activity;

import checks.NullChecks;

/**
 * Base handler whose callbacks only check their argument, so subclasses override just the
 * callbacks they need.
 */
public class ActivityLifecycleAdapter implements ActivityLifecycleHandler {
    @Override // app.lifecycle.ActivityLifecycleHandler
    public void onActivityAvailable(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
    }

    @Override // app.lifecycle.ActivityLifecycleHandler
    public void onActivityStopped(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
    }
}
