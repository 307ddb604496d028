/*
 * Binds a FrameLayout-rooted layout to ImageListBinding. A three-slot view array gives slot 1, the
 * ShapeableImageView, and slot 2, the RecyclerView, to the parent, and slot 0, the FrameLayout, to
 * this class's own field. The constructor then marks bit 0 dirty and calls requestRebind().
 * executeBindings() clears the flags and hasPendingBindings() tests them, both under the instance
 * lock.
 */
package app.binding;

public final class FramedImageListBinding extends ImageListBinding {

    public long mDirtyFlags = -1;

    public final android.widget.FrameLayout frameLayout;

    public static final android.util.SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bound views array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362223, 1);
        sViewsWithIds.put(2131362641, 2);
    }

    public FramedImageListBinding(android.view.View root) {
        this(root, mapBindings(root, 3, sViewsWithIds));
    }
    private FramedImageListBinding(android.view.View root, java.lang.Object[] views) {
        super(root, (com.google.android.material.imageview.ShapeableImageView) views[1]
            , (androidx.recyclerview.widget.RecyclerView) views[2]
            );
        // Assigned only after super(...) returns, so the parent constructor never sees this field
        // set; the tag is cleared on it right after.
        this.frameLayout = (android.widget.FrameLayout) views[0]
            ;
        this.frameLayout.setTag(null);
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
