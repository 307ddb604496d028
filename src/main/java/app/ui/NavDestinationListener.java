/*
 * Reacts to MainActivity navigation changes in one of two ways, chosen by the mode passed at
 * construction. Mode 0 swaps the toolbar's navigation icon. Any other mode sets the visibility of
 * the toolbar, bottom navigation bar and frameLayout per destination, logs an event on four
 * destinations and refreshes the toolbar on several. Two destinations hand work to
 * MainActivityInitAction, delayed 500 ms through runDelayed, to show the toolbar and bottom bar
 * after the switch.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import logging.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener
{
    public final int mode;
    public final MainActivity activity;

    /**
     * Any mode other than 0 selects the visibility branch.
     */
    public NavDestinationListener(MainActivity mainActivity, int mode)
    {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments)
    {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode)
        {
            case 0:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(destination, "destination");
                // Example: destination 2131362623 gets icon 2131232196, while any other ID, such
                // as 2131362715, gets 2131232202.
                int destinationId = destination.getId();
                // three destinations use a different navigation icon than all others
                if (destinationId != 2131362248 && destinationId != 2131362623 && destinationId != 2131362686)
                {
                    mainActivity.getBinding().toolbar.setNavigationIcon(2131232202);
                }
                else
                {
                    mainActivity.getBinding().toolbar.setNavigationIcon(2131232196);
                }
                // getLabel may return null, in which case the concatenation logs "setNavIcon:
                // null".
                Log.d("getDestination", "setNavIcon: " + destination.getLabel());
                return;
            }
            // GONE removes a view from layout and VISIBLE shows it. Each case sets only the
            // views it names. Any view it leaves out keeps the state set by the previous
            // destination.
            default:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(destination, "destination");
                switch (destination.getId())
                {
                    // These five destinations hide all three views, so none of them stays shown.
                    case 2131362126:
                        mainActivity.getBinding().bottomNavigationView.setVisibility(View.GONE);
                        mainActivity.getBinding().toolbar.setVisibility(View.GONE);
                        mainActivity.getBinding().frameLayout.setVisibility(View.GONE);
                        break;
                    case 2131362148:
                        mainActivity.getBinding().toolbar.setVisibility(View.GONE);
                        mainActivity.getBinding().bottomNavigationView.setVisibility(View.GONE);
                        mainActivity.getBinding().frameLayout.setVisibility(View.GONE);
                        break;
                    case 2131362149:
                        mainActivity.getBinding().toolbar.setVisibility(View.GONE);
                        mainActivity.getBinding().bottomNavigationView.setVisibility(View.GONE);
                        mainActivity.getBinding().frameLayout.setVisibility(View.GONE);
                        mainActivity.getLifecycleObserver().getClass();
                        break;
                    case 2131362151:
                        mainActivity.getBinding().toolbar.setVisibility(View.GONE);
                        mainActivity.getBinding().bottomNavigationView.setVisibility(View.GONE);
                        mainActivity.getBinding().frameLayout.setVisibility(View.GONE);
                        break;
                    case 2131362152:
                        mainActivity.getBinding().toolbar.setVisibility(View.GONE);
                        mainActivity.getBinding().bottomNavigationView.setVisibility(View.GONE);
                        mainActivity.getBinding().frameLayout.setVisibility(View.GONE);
                        break;
                    // Four destinations log the same "fetching_event_result" event. This one and
                    // 2131362550 show both bars and refresh the toolbar, and differ only in
                    // whether frameLayout is shown.
                    case 2131362189:
                        ErrorLogger.logEvent("fetching_event_result");
                        mainActivity.getBinding().toolbar.setVisibility(View.VISIBLE);
                        mainActivity.getBinding().bottomNavigationView.setVisibility(View.VISIBLE);
                        mainActivity.getBinding().frameLayout.setVisibility(View.GONE);
                        mainActivity.refreshToolbar();
                        break;
                    case 2131362248:
                        mainActivity.getBinding().toolbar.setVisibility(View.VISIBLE);
                        mainActivity.getBinding().bottomNavigationView.setVisibility(View.GONE);
                        mainActivity.getBinding().frameLayout.setVisibility(View.GONE);
                        break;
                    case 2131362550:
                        ErrorLogger.logEvent("fetching_event_result");
                        mainActivity.getBinding().toolbar.setVisibility(View.VISIBLE);
                        mainActivity.getBinding().bottomNavigationView.setVisibility(View.VISIBLE);
                        mainActivity.refreshToolbar();
                        mainActivity.getBinding().frameLayout.setVisibility(View.VISIBLE);
                        break;
                    // This case never sets the bottom bar. For example, arriving from 2131362715
                    // after its delayed reveal leaves the bar visible.
                    case 2131362623:
                        mainActivity.getBinding().toolbar.setVisibility(View.VISIBLE);
                        mainActivity.getBinding().frameLayout.setVisibility(View.GONE);
                        break;
                    case 2131362646:
                        mainActivity.getBinding().toolbar.setVisibility(View.VISIBLE);
                        mainActivity.getBinding().bottomNavigationView.setVisibility(View.GONE);
                        mainActivity.getBinding().frameLayout.setVisibility(View.GONE);
                        mainActivity.getLifecycleObserver().getClass();
                        break;
                    case 2131362686:
                        mainActivity.getBinding().toolbar.setVisibility(View.VISIBLE);
                        mainActivity.getBinding().bottomNavigationView.setVisibility(View.GONE);
                        mainActivity.getBinding().frameLayout.setVisibility(View.GONE);
                        mainActivity.getLifecycleObserver().getClass();
                        break;
                    // Neither bar is set directly here. MainActivityInitAction mode 1 makes both
                    // visible 500 ms later, so if the previous destination hid them they reappear
                    // after the delay. Each visit installs a new MainActivityCallbacks as the
                    // toolbar menu listener.
                    case 2131362715:
                        ErrorLogger.logEvent("fetching_event_result");
                        mainActivity.runDelayed(500L, new MainActivityInitAction(mainActivity, 1));
                        mainActivity.getBinding().toolbar.setOnMenuItemClickListener(new MainActivityCallbacks(mainActivity));
                        mainActivity.refreshToolbar();
                        mainActivity.getBinding().frameLayout.setVisibility(View.VISIBLE);
                        break;
                    // Same delayed reveal through mode 2, but the toolbar menu listener is not
                    // replaced, so whichever listener was set before stays in place.
                    case 2131362911:
                        ErrorLogger.logEvent("fetching_event_result");
                        mainActivity.runDelayed(500L, new MainActivityInitAction(mainActivity, 2));
                        mainActivity.getBinding().frameLayout.setVisibility(View.VISIBLE);
                        mainActivity.refreshToolbar();
                        break;
                    // Any other destination hides only the bottom bar and refreshes the toolbar.
                    // The toolbar and frameLayout keep their previous visibility.
                    default:
                        mainActivity.getBinding().bottomNavigationView.setVisibility(View.GONE);
                        mainActivity.refreshToolbar();
                        break;
                }
                return;
            }
        }
    }
}
