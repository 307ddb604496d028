/*
 * Wraps one of three no-argument actions behind Kotlin's Function0, chosen by kind: kind 0
 * forwards to another Function0, kind 1 returns a FragmentNewPremium's arguments, and kind 2 fires
 * a click listener and returns null.
 */
package app.location;

import android.os.Bundle;

import callback.ClickListener;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentNewPremium;

import databinding.BindingHolder;

public final class DelegatingFunction implements kotlin.jvm.functions.Function0 {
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
                return ((kotlin.jvm.functions.Function0) target).invoke();
            case 1: {
                FragmentNewPremium fragment = (FragmentNewPremium) target;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    // Arguments are required, so a fragment created without them fails here
                    // instead of handing null onward.
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 2:
                ((ClickListener) (BindingHolder) target).onClick();
                return null;
        }
        throw new IllegalStateException("kind " + kind);
    }

    /**
     * Shortcut for kind 2; the listener must also be a BindingHolder, or the cast throws
     * ClassCastException.
     */
    public DelegatingFunction(ClickListener listener) {
        kind = 2;
        target = (BindingHolder) listener;
    }
}
