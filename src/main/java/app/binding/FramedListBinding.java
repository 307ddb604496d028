/*
 * Binds a FrameLayout-rooted layout that holds one RecyclerView. Slot 1 of a two-slot view array
 * goes to RecyclerListBinding and slot 0 goes to frameLayout. The constructor sets bit 0 of
 * mDirtyFlags before invalidateAll(). clearDirtyFlags() zeroes the flags and hasPendingBindings()
 * reports any nonzero value, each under the instance lock.
 */
package app.binding;

public final class FramedListBinding extends RecyclerListBinding {

    public long mDirtyFlags = -1;

    public final android.widget.FrameLayout frameLayout;

    public static final android.util.SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bound views array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362641, 1);
    }

    public FramedListBinding(android.view.View root) {
        // Two slots: index 0 for the root, which sViewsWithIds does not list, and index 1 for its
        // single mapped id.
        this(root, mapBindings(root, 2, sViewsWithIds));
    }
    private FramedListBinding(android.view.View root, java.lang.Object[] views) {
        super(root, (androidx.recyclerview.widget.RecyclerView) views[1]
            );
        this.frameLayout = (android.widget.FrameLayout) views[0]
            ;
        this.frameLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 0 is set before invalidateAll(), so hasPendingBindings() reports pending work during that call.
            mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }
    @Override
    public final void clearDirtyFlags() {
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
