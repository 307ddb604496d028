/*
 * Handles a click by running the action chosen by the constructor's int, using the two Object
 * arguments as that action's inputs. Type 0 is the only action. It expects a PrivacyPolicyFragment
 * and a BottomSheetDialog, which is what PrivacyPolicyClickListener passes when it wires the
 * bottom sheet's secondary button.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import app.location.BaseBindingFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.ump.UserMessagingPlatform;
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.PrivacyPolicyFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    // Shows the consent privacy options form, then closes the dialog.
                    BaseBindingFragment fragment = (PrivacyPolicyFragment) this.first;
                    // These casts throw ClassCastException if the constructor was given other
                    // types.
                    Dialog dialog = (BottomSheetDialog) this.second;
                    MainActivity activity = fragment.getMainActivity();
                    ConsentFormListener listener = new ConsentFormListener(0, fragment);
                    UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
                    // Dismissal runs as soon as showPrivacyOptionsForm has been called, without
                    // waiting for the form's result.
                    dialog.dismiss();
                    return;
                }
            default:
                // Any type other than 0 is rejected here, at click time, not in the constructor.
                throw new IllegalStateException("type " + this.type);
        }
    }
}
