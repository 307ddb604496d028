/*
 * Shows a layout whose image view, on a debounced click, runs a TaskRunner bound to this fragment.
 * Both back actions navigate to the same destination, and onViewReady does nothing.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium;

import app.delegates.TaskRunner;

import app.location.BaseBindingFragment;

import app.binding.ImageBaseBinding;

import com.zaldaria.internet.speed.test.meter.speedx.helper.adapters.binding.ClickBindingAdapterKt;

public final class TermAndConditionFragmentSplash extends BaseBindingFragment {
    public TermAndConditionFragmentSplash() {
        super(2131558480);
    }

    @Override
    public final void onNavIconBackPressed() {
        navigateTo(2131362761);
    }

    @Override
    public final void onBackPressed() {
        navigateTo(2131362761);
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void initViews() {
        ClickBindingAdapterKt.setDebouncedClick(((ImageBaseBinding) binding).imageView, new TaskRunner(5, this));
    }
}
