package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium;

import app.ui.dialog.ViewActionClickListener;

import app.location.BaseBindingFragment;

import dispatch.PremiumDetailsAction;

import app.binding.ImageButtonBinding;

import views.ViewUtils;

/**
 * Both back handlers go to the same destination. The manage and terms buttons use the safe click
 * listener, while btnBack uses a plain one.
 */
public final class FragmentPremiumDetails extends BaseBindingFragment {
    @Override
    public final void handleBackPressed() {
        navigateTo(2131362151);
    }

    @Override
    public final void handleBackNavigation() {
        navigateTo(2131362151);
    }

    public FragmentPremiumDetails() {
        super(2131558471);
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void initViews() {
        ViewUtils.setSafeClickListener(((ImageButtonBinding) binding).btnManageDetails, new PremiumDetailsAction(this, 0));
        ((ImageButtonBinding) binding).btnBack.setOnClickListener(new ViewActionClickListener(1, this));
        ViewUtils.setSafeClickListener(((ImageButtonBinding) binding).btnTermAndCondition, new PremiumDetailsAction(this, 1));
    }
}
