/*
 * Binds a layout to AppButtonTextBinding. The public constructor maps the root's views into a
 * five-slot array by id, and the private one casts slots 3, 4 and 0 into the parent's button, text
 * view and container. It then marks bit 0 dirty and calls invalidateAll(). clearDirtyFlags() and
 * hasPendingBindings() share mDirtyFlags under the instance lock.
 */
package app.binding;

public final class ButtonTextPairBinding extends AppButtonTextBinding {

    /**
     * Starts at -1, with every bit set, because the initializer runs after super(...) returns; the
     * constructor overwrites it with 1 before any other method here touches it.
     */
    public long mDirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bound views array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362810, 1);
        sViewsWithIds.put(2131362813, 2);
        sViewsWithIds.put(2131362008, 3);
        sViewsWithIds.put(2131362009, 4);
    }

    public ButtonTextPairBinding(android.view.View root) {
        // 5 is one slot for index 0, which no id in sViewsWithIds maps to and which is cast to the
        // ConstraintLayout, plus the mapped indices 1 to 4.
        this(root, databinding.BindingHolder.mapBindings(root, 5, sViewsWithIds));
    }
    private ButtonTextPairBinding(android.view.View root, java.lang.Object[] views) {
        super(root, (androidx.appcompat.widget.AppCompatButton) views[3]
            , (android.widget.TextView) views[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[0]
            );
        this.container.setTag(null);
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
