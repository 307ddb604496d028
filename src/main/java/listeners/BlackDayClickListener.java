/*
 * Any kind other than 0 buys, so only 0 closes the dialog. The purchase goes through
 * PremiumClickListener.buyYearlyPlan, with the dialog's own adsHelper as its services.
 */
package listeners;

import android.view.View;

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
        PremiumClickListener.buyYearlyPlan(dialog, dialog.adsHelper);
    }
}
