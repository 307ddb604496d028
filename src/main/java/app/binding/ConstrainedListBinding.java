/*
 * Binds a layout that holds a RecyclerView inside a ConstraintLayout. Views are mapped into a
 * three-slot array: slot 2 becomes the inherited recyclerView, and slot 0 is cast only to clear
 * its tag. The constructor sets bit 0 of mDirtyFlags and calls requestRebind(). executeBindings()
 * zeroes the flags and hasPendingBindings() reads them, both under the instance lock.
 */
package app.binding;

public final class ConstrainedListBinding extends RecyclerViewBinding {

    public long mDirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bound views array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362657, 1);
        sViewsWithIds.put(2131362641, 2);
    }

    public ConstrainedListBinding(android.view.View root) {
        this(root, databinding.BindingHolder.mapBindings(root, 3, sViewsWithIds));
    }
    private ConstrainedListBinding(android.view.View root, java.lang.Object[] views) {
        super(root, (androidx.recyclerview.widget.RecyclerView) views[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 0 is set before requestRebind(), so hasPendingBindings() reports pending work during that call.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
