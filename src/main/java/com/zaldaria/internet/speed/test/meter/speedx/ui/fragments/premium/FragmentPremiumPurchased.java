/*
 * Shows a screen whose only wired control is the action button, which gets a
 * ViewActionClickListener. Both back handlers are empty, so back presses trigger nothing from this
 * fragment.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium;

import app.ui.dialog.ViewActionClickListener;

import app.location.BaseBindingFragment;

import app.binding.ActionButtonBinding;

public final class FragmentPremiumPurchased extends BaseBindingFragment {
    public FragmentPremiumPurchased() {
        super(2131558473);
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void onNavIconBackPressed() {
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void initViews() {
        ((ActionButtonBinding) binding).actionButton.setOnClickListener(new ViewActionClickListener(2, this));
    }
}
