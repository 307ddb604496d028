/*
 * Holds fixed references to the paywall's views for the code that sets prices and reacts to plan
 * choice. The subclass supplies every view once through the constructor, and none changes
 * afterwards because each field is final.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import databinding.BindingHolder;

/**
 * Views of the premium paywall (fragment_new_premium): the first plan is monthly, the second
 * lifetime, then yearly; each has its layout, check and price.
 */
public abstract class BaseBinding extends BindingHolder {
    public final ImageView btnBack;
    public final ConstraintLayout firstPlanLayout;
    public final ConstraintLayout secondPlanLayout;
    public final RadioButton firstPlanCheck;
    /**
     * This check alone is a MaterialRadioButton; since that class extends RadioButton, code can
     * still handle the three checks alike.
     */
    public final MaterialRadioButton secondPlanCheck;
    public final RadioButton yearlyPlanCheck;
    public final TextView btnTermAndCondition;
    public final MaterialButton btnUnlockPrem;
    public final ConstraintLayout yearlyPlanLayout;
    /**
     * contentScroll is the page's ScrollView; FragmentBlackDayPremiumBinding names its counterpart
     * scrollView.
     */
    public final ScrollView contentScroll;
    public final TextView monthlyPrice;
    public final TextView appPrice;
    public final TextView yearlyPrice;

    /**
     * Arguments map one to one onto the fields of the same name. Many share a type, so passing
     * monthlyPrice and yearlyPrice in swapped places still compiles but shows each price in the
     * other plan's row.
     */
    public BaseBinding(View view, ImageView btnBack, ConstraintLayout firstPlanLayout, ConstraintLayout secondPlanLayout,
                       RadioButton firstPlanCheck, MaterialRadioButton secondPlanCheck, RadioButton yearlyPlanCheck,
                       TextView btnTermAndCondition, MaterialButton btnUnlockPrem, ConstraintLayout yearlyPlanLayout,
                       ScrollView contentScroll, TextView monthlyPrice, TextView appPrice, TextView yearlyPrice) {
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
        this.contentScroll = contentScroll;
        this.monthlyPrice = monthlyPrice;
        this.appPrice = appPrice;
        this.yearlyPrice = yearlyPrice;
    }
}
