/*
 * Shows a screen with two cards. Each card gets a PrivacyPolicyClickListener bound to this
 * fragment with its own index: 0 for the right card and 1 for the left. Both back actions send the
 * user to the same navigation destination.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments;

import app.location.BaseBindingFragment;

import app.binding.DualCardBinding;

import app.ui.dialog.PrivacyPolicyClickListener;

public final class PrivacyPolicyFragment extends BaseBindingFragment {
    @Override
    public final void onBackPressed() {
        navigateTo(2131362623);
    }

    @Override
    public final void onNavIconBackPressed() {
        navigateTo(2131362623);
    }

    public PrivacyPolicyFragment() {
        super(2131558474);
    }

    @Override
    public final void initViews() {
        ((DualCardBinding) binding).rightCard.setOnClickListener(new PrivacyPolicyClickListener(this, 0));
        ((DualCardBinding) binding).leftCard.setOnClickListener(new PrivacyPolicyClickListener(this, 1));
    }

}
