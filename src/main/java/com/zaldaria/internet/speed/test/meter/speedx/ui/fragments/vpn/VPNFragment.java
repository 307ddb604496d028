/*
 * Shows the VPN screen from the fragment_v_p_n layout. initViews logs a screen event and sets the
 * title of the activity's shared toolbar. Both back actions navigate to the VPNFragment
 * destination, and onViewReady does nothing.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.vpn;

import androidx.appcompat.widget.Toolbar;

import logging.ErrorLogger;
import com.zaldaria.internet.speed.test.meter.speedx.R;
import app.location.BaseBindingFragment;

import app.binding.FragmentContainerBinding;

public final class VPNFragment extends BaseBindingFragment<FragmentContainerBinding> {

    @Override
    public final void initViews() {
        // The event is sent on every call of initViews, not just the first time the screen is
        // shown.
        ErrorLogger.logEvent("VPN_Start_Screen");
        // The toolbar is looked up in the host activity, and the title is hard-coded rather than
        // read from a string resource.
        Toolbar toolbar = requireActivity().findViewById(R.id.toolbar_main);
        toolbar.setTitle("VPN");
    }


    public VPNFragment() {
        super(R.layout.fragment_v_p_n);

    }

    @Override
    public final void onBackPressed() {
        navigateTo(R.id.VPNFragment);
    }

    @Override
    public final void onNavIconBackPressed() {
        navigateTo(R.id.VPNFragment);
    }

    @Override
    public final void onViewReady() {

    }
}
