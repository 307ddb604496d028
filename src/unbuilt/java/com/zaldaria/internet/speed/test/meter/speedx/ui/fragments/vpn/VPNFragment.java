package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.vpn;

import androidx.appcompat.widget.Toolbar;

import com.onesignal.d1_2;
import com.zaldaria.internet.speed.test.meter.speedx.R;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.base.BaseFragment;

import bindings.FragmentVpnBinding;

public final class VPNFragment extends BaseFragment<FragmentVpnBinding> {

    @Override
    public final void setupViews() {
        // The event is sent on every call of setupViews, not just the first time the screen is
        // shown.
        d1_2.r("VPN_Start_Screen");
        Toolbar toolbar = n0().findViewById(R.id.toolbar_main);
        toolbar.setTitle("VPN");
    }


    public VPNFragment() {
        super(R.layout.fragment_v_p_n);

    }

    /**
     * Both directions navigate from R.id.VPNFragment.
     */
    @Override
    public final void onNavigateBack() {
        navigateFrom(R.id.VPNFragment);
    }

    @Override
    public final void onNavigateForward() {
        navigateFrom(R.id.VPNFragment);
    }

    @Override
    public final void onSetupComplete() {

    }
}
