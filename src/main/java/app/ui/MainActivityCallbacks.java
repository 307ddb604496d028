/*
 * Handles three MainActivity events: a finished review-info request, a bottom navigation selection
 * and a toolbar menu click. A successful review-info task launches the review flow. A toolbar
 * click reads the "prefEventsScreen" preference to pick one of three navigation targets.
 * NavDestinationListener installs a new instance as the toolbar menu listener each time
 * destination 2131362715 is reached.
 */
package app.ui;

import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import logging.ErrorLogger;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.review.ReviewInfo;
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

import androidx.appcompat.widget.Toolbar;

public final class MainActivityCallbacks implements OnCompleteListener<ReviewInfo>, NavigationBarView.OnItemSelectedListener, Toolbar.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Any bottom navigation selection only shows a short toast (duration 0 is Toast.LENGTH_SHORT).
     * It returns false, which tells the bar not to show the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int i = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(menuItem, "it");
        Toast.makeText(this.activity, "Speed Test Running", 0).show();
        return false;
    }

    /**
     * On success the review flow is launched with the activity and the received ReviewInfo, and an
     * empty listener ignores its completion. On failure only a debug line is logged, for example
     * "initFlow: null" when the task holds no exception.
     */
    @Override
    public void onComplete(Task<ReviewInfo> task) {
        Throwable exception;
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            MainActivity mainActivity = this.activity;
            Task<Void> reviewFlow = mainActivity.getReviewManager().launchReviewFlow(mainActivity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(reviewFlow, "launchReviewFlow(...)");
            reviewFlow.addOnCompleteListener(flow -> { });
            return;
        }
        exception = task.getException();
        StringBuilder sb = new StringBuilder("initFlow: ");
        sb.append(exception != null ? exception.getMessage() : null);
        Log.d("ContentValues", sb.toString());
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int i = MainActivity.DEFAULT_VALUE;
        // Only the item with ID 2131362502 is handled. Other IDs return false, so the click is
        // passed on.
        if (menuItem.getItemId() != 2131362502) {
            return false;
        }
        if (!this.activity.firstRun) {
            Toast.makeText(this.activity, "Speed Test Running", 0).show();
            return true;
        }
        // The stored value picks the target. 0, which is also the default when the key is unset,
        // goes to 2131361900, and 1 goes to 2131361896. Any other value, such as 2 or -1, logs an
        // event and goes to 2131361897.
        int eventsScreen = this.activity.getAdsHelper().getPreferencesStore().sharedPreferences.getInt("prefEventsScreen", 0);
        if (eventsScreen == 0) {
            this.activity.getNavController().navigate(2131361900, null, null);
            return true;
        } else if (eventsScreen != 1) {
            ErrorLogger.logEvent("priumium_button_home_screen");
            this.activity.getNavController().navigate(2131361897, null, null);
            return true;
        } else {
            this.activity.getNavController().navigate(2131361896, null, null);
            return true;
        }
    }
}
