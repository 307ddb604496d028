package app.ui.dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentPremiumDetails;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentPremiumPurchased;

/**
 * The type code picks the action; target is cast per branch, so a mismatched object throws
 * ClassCastException.
 */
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
                    // Navigation runs before recreate, which rebuilds the main activity
                    // afterwards.
                    fragmentPremiumPurchased.navigateTo(2131362152);
                    fragmentPremiumPurchased.getMainActivity().recreate();
                    return;
                }
        }
    }
}
