/*
 * Keeps final references to every view of the discounted paywall for the code that fills prices
 * and tracks the chosen plan; the subclass gives each one once. BindingHolder is its only base in
 * common with BaseBinding, so code that serves both paywalls must read the same-named fields from
 * each type separately.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import databinding.BindingHolder;

/**
 * Views of the black-day paywall (fragment_black_day_premium): the plans of the premium paywall
 * (first monthly, second lifetime, then yearly), each price with its crossed-out old price, and the
 * savings label.
 */
public abstract class FragmentBlackDayPremiumBinding extends BindingHolder {
    public final ImageView btnBack;
    public final ConstraintLayout firstPlanLayout;
    public final ConstraintLayout secondPlanLayout;
    public final RadioButton firstPlanCheck;
    /**
     * Here all three checks are plain RadioButtons, whereas BaseBinding types the second as a
     * MaterialRadioButton; RadioButton is the type that fits both.
     */
    public final RadioButton secondPlanCheck;
    public final RadioButton yearlyPlanCheck;
    public final TextView btnTermAndCondition;
    public final MaterialButton btnUnlockPrem;
    public final ConstraintLayout yearlyPlanLayout;
    /**
     * The three offer layouts have no counterpart in BaseBinding.
     */
    public final ConstraintLayout offerLayout;
    public final ConstraintLayout offerExtraLayout;
    /**
     * Named scrollView here, against contentScroll in BaseBinding.
     */
    public final ScrollView scrollView;
    public final TextView saveLabel;
    /**
     * Each plan owns two price texts, so updating a plan's price touches both monthlyPrice and
     * monthlyOldPrice, and likewise for app and yearly.
     */
    public final TextView monthlyPrice;
    public final TextView monthlyOldPrice;
    public final TextView appPrice;
    public final TextView appOldPrice;
    public final TextView yearlyPrice;
    public final TextView yearlyOldPrice;
    public final ConstraintLayout offerFooterLayout;

    /**
     * Arguments are stored one to one in the same-named fields. Of the twenty views, eight are
     * TextViews and six are ConstraintLayouts, so a swapped pair of same-typed arguments compiles
     * and only shows on screen.
     */
    public FragmentBlackDayPremiumBinding(View view, ImageView btnBack, ConstraintLayout firstPlanLayout,
                                          ConstraintLayout secondPlanLayout, RadioButton firstPlanCheck,
                                          RadioButton secondPlanCheck, RadioButton yearlyPlanCheck,
                                          TextView btnTermAndCondition, MaterialButton btnUnlockPrem,
                                          ConstraintLayout yearlyPlanLayout, ConstraintLayout offerLayout,
                                          ConstraintLayout offerExtraLayout, ScrollView scrollView, TextView saveLabel,
                                          TextView monthlyPrice, TextView monthlyOldPrice, TextView appPrice,
                                          TextView appOldPrice, TextView yearlyPrice, TextView yearlyOldPrice,
                                          ConstraintLayout offerFooterLayout) {
        super(view, 0, null);
        this.btnBack = btnBack;
        this.firstPlanLayout = firstPlanLayout;
        this.secondPlanLayout = secondPlanLayout;
        this.firstPlanCheck = firstPlanCheck;
        this.secondPlanCheck = secondPlanCheck;
        this.yearlyPlanCheck = yearlyPlanCheck;
        this.btnTermAndCondition = btnTermAndCondition;
        this.btnUnlockPrem = btnUnlockPrem;
        this.yearlyPlanLayout = yearlyPlanLayout;
        this.offerLayout = offerLayout;
        this.offerExtraLayout = offerExtraLayout;
        this.scrollView = scrollView;
        this.saveLabel = saveLabel;
        this.monthlyPrice = monthlyPrice;
        this.monthlyOldPrice = monthlyOldPrice;
        this.appPrice = appPrice;
        this.appOldPrice = appOldPrice;
        this.yearlyPrice = yearlyPrice;
        this.yearlyOldPrice = yearlyOldPrice;
        this.offerFooterLayout = offerFooterLayout;
    }
}
