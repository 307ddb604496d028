/*
 * Settings screen on the binding fragment base. The constructor passes a fixed id to the base,
 * initViews hands all row setup to SettingsFragmentAction, and both back paths navigate to the
 * same destination id.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.settings;

import app.binding.BindingBase;

import app.location.BaseBindingFragment;

import app.ui.settings.SettingsFragmentAction;

/**
 * The settings screen. SettingsFragmentAction action 0 sets up its rows and installs their
 * handlers; back leaves the screen.
 */
public final class SettingsFragment extends BaseBindingFragment<BindingBase> {
    public SettingsFragment() {
        super(2131558476);
    }

    @Override
    public final void onNavIconBackPressed() {
        navigateTo(2131362686);
    }

    @Override
    public final void onBackPressed() {
        navigateTo(2131362686);
    }

    @Override
    public final void initViews() {
        new SettingsFragmentAction(this, 0).invoke();
    }
}
