/*
 * Holds an item layout of three text views, an icon and a container, all passed straight through
 * the constructor to DetailBindingBase. executeBindings() zeroes mDirtyFlags and
 * hasPendingBindings() reports whether it is nonzero, both under the instance lock.
 */
package app.binding;

public final class ImageTextItemBinding extends DetailBindingBase {
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Has no initializer, so it starts at 0 and a fresh instance reports no pending bindings.
     */
    public long mDirtyFlags;

    public ImageTextItemBinding(android.view.View root, android.widget.TextView titleText,
            com.google.android.material.imageview.ShapeableImageView iconView,
            android.widget.TextView subtitleText, android.widget.TextView detailText,
            androidx.constraintlayout.widget.ConstraintLayout container) {
        super(root, titleText, iconView, subtitleText, detailText,
                container);
    }

    // View ids mapped to their index in the bound views array
    static {
        // Four ids map to indices 1 to 4; index 0 is left without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362552, 1);
        sViewsWithIds.put(2131362553, 2);
        sViewsWithIds.put(2131362555, 3);
        sViewsWithIds.put(2131362551, 4);
    }

    @Override
    public final void executeBindings() {
        // Clears every pending bit under the same lock that hasPendingBindings() takes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
