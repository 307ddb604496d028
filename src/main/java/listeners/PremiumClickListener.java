/*
 * Three entry points share one purchase routine: invoke serves the offer dialog by kind, and
 * CLICK_LISTENER serves the premium screen's view. buyYearlyPlan asks the container's subscription
 * service for one product and plan, and its result callback does all the work after a success; a
 * failed purchase changes nothing.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.FragmentdailoguPremium;

import di.services.ServiceContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The premium offer dialog's buttons: kind 0 closes it, kind 1 buys the yearly plan it offers.
 * CLICK_LISTENER is the premium screen's button, which buys the same plan.
 */
public final class PremiumClickListener implements Function0<Unit> {
    /**
     * Finds the fragment that owns the clicked view and builds a fresh ServiceContainer on each
     * click.
     */
    public static final View.OnClickListener CLICK_LISTENER = view -> buyYearlyPlan(FragmentManager.findFragment(view), new ServiceContainer());

    public final FragmentdailoguPremium dialog;
    public final int kind;

    public PremiumClickListener(FragmentdailoguPremium dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            dialog.dismiss();
        } else {
            buyYearlyPlan(dialog, dialog.adsHelper);
        }
        return Unit.INSTANCE;
    }

    /**
     * Buys the yearly plan for an offer dialog or the premium screen. A bought plan makes the user
     * premium and closes an offer dialog; otherwise it stays open.
     */
    static void buyYearlyPlan(Fragment fragment, ServiceContainer services) {
        services.getSdKManagerService().buySubscription(fragment.requireActivity(), "basic_product_yearly", "basic-yearly", (message, success) -> {
            // message is never read; on failure the callback does nothing.
            if (success) {
                services.getPreferencesStore().setPremium(true);
                ((MainActivity) fragment.requireActivity()).onPremiumPurchased();
                // requireActivity above must return a MainActivity, or the cast throws; after
                // that, only dialog fragments are dismissed.
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismiss();
                }
            }
        });
    }
}
