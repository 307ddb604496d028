package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zaldaria.internet.speed.test.meter.speedx.R;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.base.BaseFragment;

import java.util.Objects;

import actions.PremiumActions;

import bindings.FragmentPremiumBinding;

public final class PremiumFragment extends BaseFragment<FragmentPremiumBinding> {
    public static final int defaultValue = 0;

    @Override
    public final void setupViews() {
        Toolbar toolbar = n0().findViewById(R.id.toolbar_main);
        toolbar.setTitle(r(R.string.go_premium));
        ViewDataBinding viewBinding = this.binding;
        // Throws if the binding is not set yet, so this must run after the layout is inflated.
        Objects.requireNonNull(viewBinding);
        ((FragmentPremiumBinding) viewBinding).actionButton.setOnClickListener(PremiumActions.CLICK_LISTENER);
    }

    public PremiumFragment() {
        super(R.layout.fragment_premium);
    }

    /**
     * Back and forward both navigate from the same destination id, so the two behave the same.
     */
    @Override
    public final void onNavigateBack() {
        navigateFrom(R.id.premiumFragment);
    }

    @Override
    public final void onNavigateForward() {
        navigateFrom(R.id.premiumFragment);
    }

    @Override
    public final void onSetupComplete() {
    }
}
