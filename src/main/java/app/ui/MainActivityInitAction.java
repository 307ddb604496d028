package app.ui;

import android.content.Context;


import app.binding.MainScreenBinding;


import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;

import kotlin.jvm.functions.Function0;





import kotlin.Unit;

/**
 * Deferred actions for MainActivity, chosen by mode. Every mode except 3 returns
 * UnitValue.INSTANCE.
 */
public final class MainActivityInitAction implements Function0
{
    public final int mode;
    public final MainActivity activity;

    public MainActivityInitAction(MainActivity mainActivity, int mode)
    {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke()
    {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        Context context = mainActivity;
        switch (mode)
        {
            case 1:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                ((MainScreenBinding) mainActivity.getBinding()).toolbar.setVisibility(0);
                ((MainScreenBinding) mainActivity.getBinding()).bottomNavigationView.setVisibility(0);
                return unit;
            }
            case 2:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                ((MainScreenBinding) mainActivity.getBinding()).toolbar.setVisibility(0);
                ((MainScreenBinding) mainActivity.getBinding()).bottomNavigationView.setVisibility(0);
                return unit;
            }
            default:
                throw new IllegalStateException("mode " + mode);
        }
    }
}
