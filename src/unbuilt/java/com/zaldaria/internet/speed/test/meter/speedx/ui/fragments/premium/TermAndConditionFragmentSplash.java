package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium;

import app.delegates.TaskRunner;

import app.location.BaseBindingFragment;

import app.binding.ImageBaseBinding;

import views.ViewUtils;

/**
 * Both back handlers go to the same fixed destination, while btnBack is wired separately through a
 * TaskRunner.
 */
public final class TermAndConditionFragmentSplash extends BaseBindingFragment {
    public TermAndConditionFragmentSplash() {
        super(2131558480);
    }

    @Override
    public final void handleBackNavigation() {
        navigateTo(2131362761);
    }

    @Override
    public final void handleBackPressed() {
        navigateTo(2131362761);
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void initViews() {
        ViewUtils.setSafeClickListener(((ImageBaseBinding) binding).btnBack, new TaskRunner(5, this));
    }
}
