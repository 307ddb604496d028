/*
 * Binds a container layout with no data and hands its root ConstraintLayout to the base as
 * rootLayout. The constructor marks one pending pass, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentContainerBinding extends FragmentContainerBindingBase {
    public static final SparseIntArray viewIdResMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdResMap.put(2131362720, 1);
    }

    public FragmentContainerBinding(View root) {
        // mapBindings is a static call, so it can run inside the super arguments without a private
        // constructor. Of the two slots, only slot 0 is read.
        super(root, (ConstraintLayout) mapBindings(root, 2, viewIdResMap)[0]);
        this.mDirtyFlags = -1L;
        rootLayout.setTag(null);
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
