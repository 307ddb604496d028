/*
 * Binds a layout that carries no data: the constructor maps the views, stores none of them, clears
 * the root ConstraintLayout's tag and requests one rebind, and executeBindings only clears the
 * pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CompactItemBinding extends LayoutBaseBinding {
    public static final SparseIntArray viewIdResMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdResMap.put(2131362203, 1);
        viewIdResMap.put(2131362278, 2);
        viewIdResMap.put(2131362802, 3);
    }

    public CompactItemBinding(View root) {
        // The views are mapped after super returns. Of the four slots, only slot 0 is read, and it
        // must be a ConstraintLayout or the cast fails.
        super(root, 0, null);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings(root, 4, viewIdResMap)[0]).setTag(null);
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
