package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium;

import app.delegates.DelegateWrapper;

import app.location.BaseBindingFragment;

import app.delegates.CallbackDispatcher;

import dispatch.BlackDayPremiumClickListener;
import dispatch.BlackDayPremiumAction;
import dispatch.DispatchRunnable;

import app.binding.FragmentBlackDayPremiumBinding;

import kotlin.text.Regex;

import views.ViewUtils;

/**
 * selectedPlan is 2 when the yearly plan is checked, as set in selectPlan.
 */
public final class FragmentBlackDayPremium extends BaseBindingFragment {
    public int selectedPlan;

    @Override
    public final void handleBackNavigation() {
        navigateTo(2131362148);
    }

    @Override
    public final void handleBackPressed() {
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
        // -16777216 is 0xFF000000, opaque black.
        getMainActivity().getWindow().setStatusBarColor(-16777216);
        // 16 is Paint.STRIKE_THRU_TEXT_FLAG. OR-ing it keeps the text view's existing paint flags.
        if (isAdded()) {
            ((FragmentBlackDayPremiumBinding) binding).crossedPriceTop.setPaintFlags(((FragmentBlackDayPremiumBinding) binding).crossedPriceTop.getPaintFlags() | 16);
            ((FragmentBlackDayPremiumBinding) binding).crossedPriceMiddle.setPaintFlags(((FragmentBlackDayPremiumBinding) binding).crossedPriceMiddle.getPaintFlags() | 16);
            ((FragmentBlackDayPremiumBinding) binding).crossedPriceBottom.setPaintFlags(((FragmentBlackDayPremiumBinding) binding).crossedPriceBottom.getPaintFlags() | 16);
        }
        // This observer is tied to the fragment's lifecycle, not the view's.
        services.getBillingManager().billingState.observe(this, new DelegateWrapper(2, new CallbackDispatcher(4, this)));
        // The yearly plan is preselected before the plan click listeners are attached.
        selectPlan();
        ((FragmentBlackDayPremiumBinding) binding).firstPlanLayout.setOnClickListener(new BlackDayPremiumClickListener(this, 0));
        ((FragmentBlackDayPremiumBinding) binding).secondPlanLayout.setOnClickListener(new BlackDayPremiumClickListener(this, 1));
        ((FragmentBlackDayPremiumBinding) binding).yearlyPlanLayout.setOnClickListener(new BlackDayPremiumClickListener(this, 2));
        ViewUtils.setSafeClickListener(((FragmentBlackDayPremiumBinding) binding).btnBack, new BlackDayPremiumAction(this, 0));
        ViewUtils.setSafeClickListener(((FragmentBlackDayPremiumBinding) binding).btnUnlockPrem, new BlackDayPremiumAction(this, 1));
        ViewUtils.setSafeClickListener(((FragmentBlackDayPremiumBinding) binding).btnTermAndCondition, new BlackDayPremiumAction(this, 2));
        ((FragmentBlackDayPremiumBinding) binding).offerLayout.post(new DispatchRunnable(0, (FragmentBlackDayPremiumBinding) binding));
    }

    public final void selectPlan() {
        selectedPlan = 2;
        ((FragmentBlackDayPremiumBinding) binding).secondPlanBackground.setBackground(getHostActivity().getDrawable(2131232102));
        ((FragmentBlackDayPremiumBinding) binding).yearlyPlanBackground.setBackground(getHostActivity().getDrawable(2131232097));
        ((FragmentBlackDayPremiumBinding) binding).firstPlanBackground.setBackground(getHostActivity().getDrawable(2131232102));
        ((FragmentBlackDayPremiumBinding) binding).firstPlanCheck.setChecked(false);
        ((FragmentBlackDayPremiumBinding) binding).secondPlanCheck.setChecked(false);
        ((FragmentBlackDayPremiumBinding) binding).yearlyPlanCheck.setChecked(true);
    }

    /**
     * Parses the numeric part as a long and returns the sign, a space and twice that value. For
     * example, a numeric part of "499" with sign "$" gives "$ 998".
     */
    public static String doublePrice(String price, String sign) {
        Regex nonDigitRegex = new Regex("[^\\d]");
        String numericPart = nonDigitRegex.d(price);
        // Throws NumberFormatException if the numeric part is empty or does not fit in a long.
        long firstTime = Long.parseLong(numericPart);
        long secondTime = Long.parseLong(numericPart);
        long sumValue = secondTime + firstTime;
        return sign + " " + sumValue;
    }
}
