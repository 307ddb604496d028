/*
 * Sets up a screen on BaseBindingFragment with the fragment_premium layout. initViews titles the
 * activity's shared toolbar and attaches a shared click listener to the action button. Both back
 * actions navigate to the premiumFragment destination, and onViewReady does nothing.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zaldaria.internet.speed.test.meter.speedx.R;
import app.location.BaseBindingFragment;

import java.util.Objects;

import listeners.PremiumClickListener;

import app.binding.FragmentPremiumBinding;

public final class PremiumFragment extends BaseBindingFragment<FragmentPremiumBinding> {
    public static final int defaultValue = 0;

    @Override
    public final void initViews() {
        // The toolbar belongs to the activity, not to this fragment's layout, so it must exist in
        // the host activity or setTitle throws.
        Toolbar toolbar = requireActivity().findViewById(R.id.toolbar_main);
        toolbar.setTitle(getString(R.string.go_premium));
        ViewDataBinding viewBinding = this.binding;
        // If binding has not been set when initViews runs, this throws immediately instead of
        // failing on the cast.
        Objects.requireNonNull(viewBinding);
        ((FragmentPremiumBinding) viewBinding).actionButton.setOnClickListener(PremiumClickListener.CLICK_LISTENER);
    }

    public PremiumFragment() {
        super(R.layout.fragment_premium);
    }

    @Override
    public final void onBackPressed() {
        navigateTo(R.id.premiumFragment);
    }

    @Override
    public final void onNavIconBackPressed() {
        navigateTo(R.id.premiumFragment);
    }

    @Override
    public final void onViewReady() {
    }
}
