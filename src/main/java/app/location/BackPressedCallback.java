/*
 * Dispatches a back press by kind: kind 0 hands it to a BaseNavFragment once, kind 1 runs a Kotlin
 * no-argument function, and other kinds are ignored.
 */
package app.location;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.base.BaseNavFragment;

import androidx.activity.OnBackPressedCallback;



public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressedCallback(int kind, Object target) {
        // Passing true enables the callback at construction, so it intercepts back presses as soon
        // as it is registered.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                ((BaseNavFragment) target).onBackPressed();
                // After the fragment handles back, the callback is removed (its cancellables are cancelled).
                remove();
                break;
            case 1:
                ((kotlin.jvm.functions.Function0) target).invoke();
                break;
        }
    }

}
