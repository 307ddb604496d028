/*
 * Shows the premium details screen. The action button and the title text get debounced
 * PremiumDetailsAction handlers with indices 0 and 1, and the icon gets a plain
 * ViewActionClickListener. Both back actions navigate to one destination.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium;

import app.ui.dialog.ViewActionClickListener;

import app.location.BaseBindingFragment;

import dispatch.PremiumDetailsAction;

import app.binding.ImageButtonBinding;

import com.zaldaria.internet.speed.test.meter.speedx.helper.adapters.binding.ClickBindingAdapterKt;

public final class FragmentPremiumDetails extends BaseBindingFragment {
    @Override
    public final void onBackPressed() {
        navigateTo(2131362151);
    }

    @Override
    public final void onNavIconBackPressed() {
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
        // Only the icon uses a plain setOnClickListener; the other two controls are wired through
        // setDebouncedClick.
        ClickBindingAdapterKt.setDebouncedClick(((ImageButtonBinding) binding).actionButton, new PremiumDetailsAction(this, 0));
        ((ImageButtonBinding) binding).icon.setOnClickListener(new ViewActionClickListener(1, this));
        ClickBindingAdapterKt.setDebouncedClick(((ImageButtonBinding) binding).titleText, new PremiumDetailsAction(this, 1));
    }
}
