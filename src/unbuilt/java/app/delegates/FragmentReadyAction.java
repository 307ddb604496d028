/*
 * Holds a fragment, a FragmentState and a j value, and on invoke decides whether an observer built
 * from the j value by the state's observerFactory is passed to the fragment's view lifecycle.
 */
package app.delegates;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.A_2;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.r_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.y_2;

import java.util.ArrayList;

import kotlin.Pair;

import e9.l_2;
import f9.f_2;
import y0.j;

/**
 * Once a view lifecycle owner arrives, adds the observer created for the entry to the
 * fragment's view lifecycle, unless a pair for the fragment's tag is still listed.
 */
public final class FragmentReadyAction implements l_2 {
    public final Fragment fragment;
    public final j factory;
    public final FragmentState state;

    public FragmentReadyAction(FragmentState fragmentState, Fragment fragment, j factory) {
        this.state = fragmentState;
        this.fragment = fragment;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean pending;
        y_2 viewOwner = (y_2) obj;
        FragmentState state = this.state;
        ArrayList pairs = state.tagPairs;
        Fragment fragment = this.fragment;
        // An empty pair list means nothing is pending; otherwise the loop sets pending at the
        // first pair whose first element f_2.a accepts against the fragment's tag.
        if (pairs != null && pairs.isEmpty()) {
            pending = false;
        } else {
            pending = false;
            int size = pairs.size();
            for (int i = 0; i < size; i++) {
                Pair pair = (Pair) pairs.get(i);
                if (f_2.a(pair.a, fragment.getTag())) {
                    pending = true;
                    break;
                }
            }
        }
        // Nothing is done when the argument is null or a matching pair was found.
        if (viewOwner != null && !pending) {
            r_2 lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
            // The comparison with Lifecycle$State.CREATED gates the step: only a value at or after
            // CREATED lets the observer through.
            if (((A_2) lifecycle).d.compareTo(Lifecycle$State.CREATED) >= 0) {
                lifecycle.a((x_2) state.observerFactory.invoke(this.factory));
            }
        }
        return P8.p_2.a;
    }
}
