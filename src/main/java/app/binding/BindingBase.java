/*
 * Hands the settings screen's code fixed references to its rows and buttons, each given once by
 * the subclass and never reassigned. The rows are ConstraintLayouts, two actions are
 * MaterialButtons and the three unit choices are TextViews.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import databinding.BindingHolder;

/**
 * Base of the settings screen's binding: its rows and buttons, in the order the subclass passes
 * them. All are final and assigned once.
 */
public abstract class BindingBase extends BindingHolder {

    /**
     * btnManageSubscription is a ConstraintLayout row, not a MaterialButton.
     */
    public final ConstraintLayout btnManageSubscription;
    public final MaterialButton btnShowPrem;
    public final MaterialButton btnUnlockPrem;
    public final ConstraintLayout clLanguages;
    public final ConstraintLayout compassApp;
    public final ConstraintLayout photoEnhancerApp;
    public final TextView rbKbps;
    /**
     * rbMBps and rbMbps differ only in letter case, so mixing them up in the constructor call
     * compiles and swaps the two unit choices.
     */
    public final TextView rbMBps;
    public final TextView rbMbps;
    public final ConstraintLayout privacyCl;
    public final ConstraintLayout shareBtn;
    public final ConstraintLayout subscriptionGroup;
    public final ConstraintLayout videoPlayerApp;

    /**
     * Each argument is stored in the field of the same name. Every view shares its type with at
     * least one other, so an order mistake here passes the compiler.
     */
    public BindingBase(View view, ConstraintLayout btnManageSubscription, MaterialButton btnShowPrem,
            MaterialButton btnUnlockPrem, ConstraintLayout clLanguages, ConstraintLayout compassApp,
            ConstraintLayout photoEnhancerApp, TextView rbKbps, TextView rbMBps, TextView rbMbps,
            ConstraintLayout privacyCl, ConstraintLayout shareBtn, ConstraintLayout subscriptionGroup,
            ConstraintLayout videoPlayerApp) {
        super(view, 0, null);
        this.btnManageSubscription = btnManageSubscription;
        this.btnShowPrem = btnShowPrem;
        this.btnUnlockPrem = btnUnlockPrem;
        this.clLanguages = clLanguages;
        this.compassApp = compassApp;
        this.photoEnhancerApp = photoEnhancerApp;
        this.rbKbps = rbKbps;
        this.rbMBps = rbMBps;
        this.rbMbps = rbMbps;
        this.privacyCl = privacyCl;
        this.shareBtn = shareBtn;
        this.subscriptionGroup = subscriptionGroup;
        this.videoPlayerApp = videoPlayerApp;
    }
}
