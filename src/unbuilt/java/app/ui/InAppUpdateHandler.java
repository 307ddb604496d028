package app.ui;

import app.delegates.BooleanActivityAction;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import androidx.activity.result.IntentSenderRequest;

import checks.NullChecks;

import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;

import functions.DelegateTarget;

import updates.UpdateInfo;
import updates.UpdateManager;
import updates.UpdateOptions;

import values.UnitValue;

/**
 * Two roles, fixed by the constructor used: mode 1 handles an UpdateInfo and mode 0 handles a
 * Boolean.
 */
public final class InAppUpdateHandler implements DelegateTarget
{
    public final int mode;
    public final MainActivity activity;

    /**
     * Selects the UpdateInfo role.
     */
    public InAppUpdateHandler(UpdateManager updateManager, MainActivity activity)
    {
        this.mode = 1;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        MainActivity activity = this.activity;
        switch (mode)
        {
            // Wraps the value in BooleanActivityAction with code 4 and hands it to
            // launchWhenResumed.
            case 0:
            {
                Boolean bool = (Boolean) obj;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                activity.launchWhenResumed(new BooleanActivityAction(4, bool, activity));
                return unit;
            }
            default:
            {
                UpdateInfo updateInfo = (UpdateInfo) obj;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                NullChecks.checkParameter(updateInfo, "appUpdateInfo");
                PendingIntent pendingIntent = updateInfo.updateIntent;
                // Acts only when availability is 2 and an intent is present. Anything else returns
                // with no effect.
                if (updateInfo.availability == 2)
                {
                    UpdateOptions.defaults();
                    if (pendingIntent != null)
                    {
                        UpdateOptions.defaults();
                        // the update flow is started at most once per update info
                        if (pendingIntent == null || updateInfo.flowStarted)
                        {
                            return unit;
                        }
                        // The flag is set before launching, so a launch that throws is not retried
                        // for the same info. The error is only logged.
                        updateInfo.flowStarted = true;
                        IntentSender intentSender = pendingIntent.getIntentSender();
                        NullChecks.checkNotNull(intentSender);
                        IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                        try
                        {
                            activity.permissionLauncher.launch(request);
                        }
                        catch (Exception exception)
                        {
                            Log.e("ForceUpdateError", String.valueOf(exception.getMessage()));
                        }
                    }
                }
                return unit;
            }
        }
    }

    public InAppUpdateHandler(MainActivity activity)
    {
        this.mode = 0;
        this.activity = activity;
    }
}
