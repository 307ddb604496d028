package listeners;

import androidx.fragment.app.DialogFragment;

import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.FragmentdailoguPremium;

import di.services.ServiceContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The premium offer dialog's buttons: kind 0 closes it, kind 1 buys the yearly plan it offers.
 */
public final class PremiumClickListener implements Function0<Unit> {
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
     * Buys the yearly plan an offer dialog shows. A bought plan makes the user premium and closes
     * the offer; otherwise it stays open.
     */
    static void buyYearlyPlan(DialogFragment dialog, ServiceContainer services) {
        services.getSdKManagerService().buySubscription(dialog.requireActivity(), "basic_product_yearly", "basic-yearly", (message, success) -> {
            if (success) {
                services.getPreferencesStore().setPremium(true);
                ((MainActivity) dialog.requireActivity()).onPremiumPurchased();
                dialog.dismiss();
            }
        });
    }
}
