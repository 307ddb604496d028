package app.ui;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Two roles, fixed by the constructor used: mode 1 handles an AppUpdateInfo and mode 0 handles a
 * Boolean (that role is not built: see README).
 */
public final class InAppUpdateHandler implements Function1
{
    public final int mode;
    public final MainActivity activity;
    public final AppUpdateManager updateManager;

    /**
     * Selects the AppUpdateInfo role.
     */
    public InAppUpdateHandler(AppUpdateManager updateManager, MainActivity activity)
    {
        this.mode = 1;
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (mode)
        {
            default:
            {
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(updateInfo, "appUpdateInfo");
                // Acts only when an update is available and an immediate update is allowed. Anything
                // else returns with no effect.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                {
                    // the update flow is started at most once per update info (Play's own rule),
                    // so a launch that throws is not retried for the same info. The error is only
                    // logged.
                    try
                    {
                        this.updateManager.startUpdateFlowForResult(updateInfo, activity.getUpdateFlowLauncher(),
                                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
                    }
                    catch (Exception exception)
                    {
                        Log.e("ForceUpdateError", String.valueOf(exception.getMessage()));
                    }
                }
                return unit;
            }
        }
    }
}
