package app.location;

import P8.p_2;

import A0.k_2;

import android.os.Bundle;

import app.binding.ClickListener;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentNewPremium;

/**
 * The behaviour is chosen by kind. target must be the type that case casts to, or invoke throws
 * ClassCastException.
 */
public final class DelegatingFunction implements e9.a_2 {
    public final int kind;
    public final Object target;

    public DelegatingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((e9.a_2) target).invoke();
            case 1: {
                FragmentNewPremium fragment = (FragmentNewPremium) target;
                Bundle bundle = fragment.getArguments();
                // Missing arguments fail at once rather than returning null.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 2:
                ((ClickListener) (b0.e_2) target).onClick();
                return null;
            // Any kind other than 0 to 2 runs the k_2 target and returns p_2.a.
            default:
                ((k_2) this.target).invoke();
                return p_2.a;
        }
    }

    /**
     * Same as kind 2, built from a ClickListener.
     */
    public DelegatingFunction(ClickListener listener) {
        kind = 2;
        target = (b0.e_2) listener;
    }
}
