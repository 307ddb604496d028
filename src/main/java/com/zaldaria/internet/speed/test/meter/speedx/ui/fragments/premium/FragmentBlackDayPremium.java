/*
 * Shows a discounted premium offer with three plans. initViews blacks out the status bar, strikes
 * through the old prices, observes the billing state, preselects the yearly plan and wires the
 * plan layouts and buttons. The plan layouts get BlackDayPremiumClickListener with indices 0 to 2.
 * The back, unlock and terms buttons get debounced BlackDayPremiumAction handlers, also with
 * indices 0 to 2. doublePrice is a static helper that turns a price string into twice its number
 * with a sign prefix.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium;

import android.graphics.Color;
import android.graphics.Paint;
import app.delegates.DelegateWrapper;

import app.location.BaseBindingFragment;

import app.delegates.CallbackDispatcher;

import dispatch.BlackDayPremiumClickListener;
import dispatch.BlackDayPremiumAction;
import dispatch.DispatchRunnable;

import app.binding.FragmentBlackDayPremiumBinding;

import java.math.BigDecimal;

import com.zaldaria.internet.speed.test.meter.speedx.helper.adapters.binding.ClickBindingAdapterKt;

public final class FragmentBlackDayPremium extends BaseBindingFragment {
    public int selectedPlan;

    @Override
    public final void onNavIconBackPressed() {
        navigateTo(2131362148);
    }

    @Override
    public final void onBackPressed() {
        navigateTo(2131362148);
    }

    public FragmentBlackDayPremium() {
        super(2131558460);
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void initViews() {
        // Changes the status bar of the whole activity window, not only this fragment's view.
        getMainActivity().getWindow().setStatusBarColor(Color.BLACK);
        // OR-ing the strike-through flag keeps the text view's existing paint flags.
        if (isAdded()) {
            ((FragmentBlackDayPremiumBinding) binding).monthlyOldPrice.setPaintFlags(((FragmentBlackDayPremiumBinding) binding).monthlyOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((FragmentBlackDayPremiumBinding) binding).appOldPrice.setPaintFlags(((FragmentBlackDayPremiumBinding) binding).appOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((FragmentBlackDayPremiumBinding) binding).yearlyOldPrice.setPaintFlags(((FragmentBlackDayPremiumBinding) binding).yearlyOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Uses the fragment itself as lifecycle owner, so billing updates keep arriving until the
        // fragment is destroyed.
        serviceContainer.getSdKManagerService().billingState.observe(this, new DelegateWrapper(2, new CallbackDispatcher(4, this)));
        // Runs before the click listeners are set, so the yearly plan is the starting choice.
        selectPlan();
        ((FragmentBlackDayPremiumBinding) binding).firstPlanLayout.setOnClickListener(new BlackDayPremiumClickListener(this, 0));
        ((FragmentBlackDayPremiumBinding) binding).secondPlanLayout.setOnClickListener(new BlackDayPremiumClickListener(this, 1));
        ((FragmentBlackDayPremiumBinding) binding).yearlyPlanLayout.setOnClickListener(new BlackDayPremiumClickListener(this, 2));
        // The three buttons go through setDebouncedClick, while the plan layouts above use plain
        // click listeners.
        ClickBindingAdapterKt.setDebouncedClick(((FragmentBlackDayPremiumBinding) binding).btnBack, new BlackDayPremiumAction(this, 0));
        ClickBindingAdapterKt.setDebouncedClick(((FragmentBlackDayPremiumBinding) binding).btnUnlockPrem, new BlackDayPremiumAction(this, 1));
        ClickBindingAdapterKt.setDebouncedClick(((FragmentBlackDayPremiumBinding) binding).btnTermAndCondition, new BlackDayPremiumAction(this, 2));
        ((FragmentBlackDayPremiumBinding) binding).offerLayout.post(new DispatchRunnable(0, (FragmentBlackDayPremiumBinding) binding));
    }

    public final void selectPlan() {
        // 2 is the same index the yearly layout's listener receives. The yearly layout gets its
        // own background, and the other two share one.
        selectedPlan = 2;
        ((FragmentBlackDayPremiumBinding) binding).secondPlanLayout.setBackground(getGlobalActivity().getDrawable(2131232102));
        ((FragmentBlackDayPremiumBinding) binding).yearlyPlanLayout.setBackground(getGlobalActivity().getDrawable(2131232097));
        ((FragmentBlackDayPremiumBinding) binding).firstPlanLayout.setBackground(getGlobalActivity().getDrawable(2131232102));
        ((FragmentBlackDayPremiumBinding) binding).firstPlanCheck.setChecked(false);
        ((FragmentBlackDayPremiumBinding) binding).secondPlanCheck.setChecked(false);
        ((FragmentBlackDayPremiumBinding) binding).yearlyPlanCheck.setChecked(true);
    }

    /**
     * Parses the numeric part (digits and the decimal point) and returns the sign, a space and
     * twice that value. For example, "$4.99" with sign "USD" gives "USD 9.98".
     */
    public static String doublePrice(String price, String sign) {
        // Keeps only digits and dots, so "€12.50/mo" becomes "12.50".
        String numericPart = price.replaceAll("[^\\d.]", "");
        // Throws NumberFormatException if the numeric part is empty or not a number.
        BigDecimal firstTime = new BigDecimal(numericPart);
        BigDecimal secondTime = new BigDecimal(numericPart);
        // Adding the value to itself doubles it and keeps the scale: 12.50 + 12.50 is 25.00.
        BigDecimal sumValue = secondTime.add(firstTime);
        // toPlainString avoids exponent notation, so sign "EUR" with the example above gives "EUR
        // 25.00".
        return sign + " " + sumValue.toPlainString();
    }
}
