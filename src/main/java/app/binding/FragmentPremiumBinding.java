/*
 * Binds a layout with one button and no bound values. The static map sends the button's id to slot
 * 1 of the two-slot array that mapBindings fills from the view tree, and the dirty flags track
 * whether a rebind is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the old premium screen (fragment_premium): its one action button.
 */
public final class FragmentPremiumBinding extends ActionButtonBinding {
    public static final SparseIntArray viewIdResMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdResMap.put(com.zaldaria.internet.speed.test.meter.speedx.R.id.actionButton, 1);
    }

    public FragmentPremiumBinding(View root) {
        this(root, mapBindings(root, 2, viewIdResMap));
    }

    private FragmentPremiumBinding(View root, Object[] bindings) {
        // Slot 1 is the button; slot 0 is the root ConstraintLayout, whose tag is cleared.
        super(root, (MaterialButton) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // A nonzero value makes hasPendingBindings true until the requested rebind runs
            // executeBindings, which only clears the flags.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
