/*
 * Binds a ConstraintLayout-rooted layout to FrameButtonListBinding. Of a seven-slot view array,
 * slots 6, 3 and 5 become the frame, button and list fields, and slot 0 is cast only to clear its
 * tag. The constructor sets bit 0 of mDirtyFlags and calls invalidateAll(). clearDirtyFlags() and
 * hasPendingBindings() share that flag word under the instance lock.
 */
package app.binding;

public final class GuidedCardListBinding extends FrameButtonListBinding {

    public long mDirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bound views array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362178, 1);
        sViewsWithIds.put(2131362872, 2);
        sViewsWithIds.put(2131361999, 3);
        sViewsWithIds.put(2131362292, 4);
        sViewsWithIds.put(2131362247, 5);
        sViewsWithIds.put(2131361937, 6);
    }

    public GuidedCardListBinding(android.view.View root) {
        this(root, mapBindings(root, 7, sViewsWithIds));
    }
    private GuidedCardListBinding(android.view.View root, java.lang.Object[] views) {
        // Slots are taken by their index in sViewsWithIds, not in put order. The FrameLayout is
        // index 6, from the last put, and slots 1, 2 and 4 are not passed on, so editing the map
        // means checking these indices too.
        super(root, (android.widget.FrameLayout) views[6]
            , (com.google.android.material.button.MaterialButton) views[3]
            , (androidx.recyclerview.widget.RecyclerView) views[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);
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
