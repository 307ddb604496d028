/*
 * Contract for tracking app and activity lifecycle. It registers and removes activity and
 * application handlers, exposes the app context, current activity, foreground state and entry
 * action, and waits for readiness.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;

import com.onesignal.core.internal.application.AppEntryAction;

import coroutines.SuspendCallback;

public interface LifecycleManager {
    void addActivityLifecycleHandler(ActivityLifecycleHandler activityLifecycleHandler);

    void addApplicationLifecycleHandler(ApplicationLifecycleHandler applicationLifecycleHandler);

    Context getAppContext();

    Activity getCurrent();

    AppEntryAction getEntryState();

    boolean isInForeground();

    void removeActivityLifecycleHandler(ActivityLifecycleHandler activityLifecycleHandler);

    void removeApplicationLifecycleHandler(ApplicationLifecycleHandler applicationLifecycleHandler);

    void setEntryState(AppEntryAction appEntryAction);

    /**
     * Both wait methods take a SuspendCallback continuation and return an untyped Object.
     */
    Object waitUntilActivityReady(SuspendCallback continuation);

    Object waitUntilSystemConditionsAvailable(SuspendCallback continuation);
}
