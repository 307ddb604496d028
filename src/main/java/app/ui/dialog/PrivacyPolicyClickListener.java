/*
 * Handles clicks on the privacy policy screen, choosing the action by the type given at
 * construction. Type 0 opens a URL read from a string resource in whatever app handles
 * ACTION_VIEW. Any other type builds and shows a bottom sheet and then wires its two buttons. The
 * secondary button goes to ActionClickListener type 0, which shows the consent privacy options
 * form. The primary button goes to ViewActionClickListener type 0, which dismisses the sheet.
 */
package app.ui.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.location.BaseBindingFragment;

import app.binding.ButtonPanelBindingBase;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.PrivacyPolicyFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import logging.ErrorLogger;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final int type;
    public final PrivacyPolicyFragment fragment;

    public PrivacyPolicyClickListener(PrivacyPolicyFragment privacyPolicyFragment, int i) {
        this.type = i;
        this.fragment = privacyPolicyFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    // getActivity returns null when the fragment is not attached, and the click
                    // then does nothing.
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        try {
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2132017652))));
                            break;
                        } catch (Exception e) {
                            // Failures such as no app being able to handle the intent are logged
                            // under "privacyPolicy" instead of crashing the click.
                            ErrorLogger.logException("privacyPolicy", e);
                            break;
                        }
                    }
                    break;
                }
            default:
                {
                    BaseBindingFragment base = this.fragment;
                    MainActivity activity = base.getMainActivity();
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, 2132082986);
                    ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(activity), 2131558438, null, false);
                    ButtonPanelBindingBase buttonPanelBindingBase = (ButtonPanelBindingBase) inflate;
                    Window window = bottomSheetDialog.getWindow();
                    if (window != null) {
                        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's
                        // own background shows.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested
                    // before setContentView, which is why this call comes first.
                    bottomSheetDialog.requestWindowFeature(1);
                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                    bottomSheetDialog.setContentView(buttonPanelBindingBase.getRoot());
                    bottomSheetDialog.setCancelable(true);
                    bottomSheetDialog.show();
                    // The buttons are wired after show(), and both listeners hold this same dialog
                    // instance, so either one can dismiss it.
                    buttonPanelBindingBase.secondaryButton.setOnClickListener(new ActionClickListener(0, base, bottomSheetDialog));
                    buttonPanelBindingBase.primaryButton.setOnClickListener(new ViewActionClickListener(0, bottomSheetDialog));
                    break;
                }
        }
    }
}
