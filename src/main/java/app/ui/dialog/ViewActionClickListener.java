/*
 * Runs one of several navigation actions on click, chosen by the type given at construction, with
 * target cast to the class that action needs. Types 0, 1 and 2 dismiss a bottom sheet or move
 * between premium screens, and type 2 also recreates the main activity. Type 5 reads the main
 * activity's current navigation destination. Based on that id, the purchase state and firstRun, it
 * goes up, navigates elsewhere or shows a toast. Any other type matches no case, and the click is
 * ignored.
 */
package app.ui.dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavBackStackEntry;

import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;

import logging.ErrorLogger;
import rating.InAppRatingManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentPremiumDetails;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentPremiumPurchased;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewActionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((BottomSheetDialog) this.target).dismiss();
                return;
            case 1:
                ((FragmentPremiumDetails) this.target).navigateTo(2131362151);
                return;
            case 2:
                {
                    FragmentPremiumPurchased fragmentPremiumPurchased = (FragmentPremiumPurchased) this.target;
                    fragmentPremiumPurchased.navigateTo(2131362152);
                    // The activity is recreated only after the navigation request has been made.
                    fragmentPremiumPurchased.getMainActivity().recreate();
                    return;
                }
            case 5:
                {
                    MainActivity mainActivity = (MainActivity) this.target;
                    int defaultValue = MainActivity.DEFAULT_VALUE;
                    NavBackStackEntry backStackEntry = mainActivity.getNavController().getCurrentBackStackEntry();
                    Integer num = null;
                    // A missing back stack entry leaves num null, which matches none of the ids
                    // below and falls through to the firstRun checks.
                    if (backStackEntry != null) {
                        num = Integer.valueOf(backStackEntry.getDestination().getId());
                    }
                    // These four destinations only go back through navigateUp.
                    if (num != null && num.intValue() == 2131362686) {
                        mainActivity.getNavController().navigateUp();
                        return;
                    } else if (num != null && num.intValue() == 2131362248) {
                        mainActivity.getNavController().navigateUp();
                        return;
                    } else if (num != null && num.intValue() == 2131362149) {
                        mainActivity.getNavController().navigateUp();
                        return;
                    } else if (num != null && num.intValue() == 2131362623) {
                        mainActivity.getNavController().navigateUp();
                        return;
                    } else if (num != null && num.intValue() == 2131362646) {
                        // The review request runs only while InAppRatingManager.resultCounts is 0,
                        // whether or not the user has purchased.
                        if (InAppRatingManager.INSTANCE.getResultCounts() == 0) {
                            mainActivity.requestInAppReview();
                        }
                        // If not purchased, the event is logged and 2131361897 opens with
                        // isInterstititals set to "ad"; purchased users just go up.
                        if (!mainActivity.getAdsHelper().getPreferencesStore().isPurchased()) {
                            ErrorLogger.logEvent("priumium_button_home_screen");
                            Bundle bundle = new Bundle();
                            bundle.putString("isInterstititals", "ad");
                            mainActivity.getNavController().navigate(2131361897, bundle, null);
                            return;
                        }
                        mainActivity.getNavController().navigateUp();
                        return;
                    } else if (!mainActivity.firstRun) {
                        Toast.makeText(mainActivity, "Speed Test Running", 0).show();
                        return;
                    } else if (mainActivity.getAdsHelper().getPreferencesStore().isPurchased()) {
                        // Purchased users on an unlisted destination go to 2131362151, the same
                        // destination that type 1 opens from the premium details screen.
                        mainActivity.getNavController().navigate(2131362151, null, null);
                        return;
                    } else {
                        ErrorLogger.logEvent("priumium_button_home_screen");
                        // Unlike the 2131362646 branch, this path passes no bundle, so the
                        // destination gets no isInterstititals argument.
                        mainActivity.getNavController().navigate(2131361897, null, null);
                        return;
                    }
                }
        }
    }
}
