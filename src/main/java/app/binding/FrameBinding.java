/*
 * Binds a layout with no data and hands its FrameLayout to FrameBindingBase. It clears the root
 * ConstraintLayout's tag and marks one pending pass, which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameBinding extends FrameBindingBase {
    public static final SparseIntArray viewIdResMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdResMap.put(2131362144, 1);
    }

    public FrameBinding(View root) {
        // A count of 2 gives slot 0, the ConstraintLayout cast below, and slot 1, the one key in
        // the table.
        this(root, mapBindings(root, 2, viewIdResMap));
    }

    // Maps the layout's views once and hands them to the base constructor.
    private FrameBinding(View root, Object[] bindings) {
        // Slot 1 must be a FrameLayout, or the cast throws ClassCastException.
        super(root, (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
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
