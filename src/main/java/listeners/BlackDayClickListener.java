package listeners;

import android.view.View;

import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.BlackDayDialogueFragment;

/**
 * The black-day offer dialog's buttons: kind 0 (the close image) closes it, kind 1 buys the yearly
 * plan it offers.
 */
public final class BlackDayClickListener implements View.OnClickListener {
    public final BlackDayDialogueFragment dialog;
    public final int kind;

    public BlackDayClickListener(BlackDayDialogueFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.dismiss();
            return;
        }
        // A bought plan makes the user premium and closes the offer; otherwise it stays open.
        dialog.adsHelper.getSdKManagerService().buySubscription(dialog.requireActivity(), "basic_product_yearly", "basic-yearly", (message, success) -> {
            if (success) {
                dialog.adsHelper.getPreferencesStore().setPremium(true);
                ((MainActivity) dialog.requireActivity()).onPremiumPurchased();
                dialog.dismiss();
            }
        });
    }
}
