package app.location;

import callback.ClickListener;

import databinding.BindingHolder;

/**
 * The behaviour is chosen by kind. target must be the type that case casts to, or invoke throws
 * ClassCastException.
 */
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
            case 2:
                ((ClickListener) (BindingHolder) target).onClick();
                return null;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * Same as kind 2, built from a ClickListener.
     */
    public DelegatingFunction(ClickListener listener) {
        kind = 2;
        target = (BindingHolder) listener;
    }
}
