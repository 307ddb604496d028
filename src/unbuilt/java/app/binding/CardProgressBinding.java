/*
 * Binds a card layout to FramedCardBinding. A seven-slot view array, built by a call on b0.e_2,
 * supplies slot 2 as the FrameLayout and slot 0 as the MaterialCardView. The constructor clears
 * cardView's tag, calls y(root), sets bit 0 of mDirtyFlags and then calls x(). t() zeroes the
 * flags and u() reports any nonzero value, both under the instance lock.
 */
package app.binding;

public final class CardProgressBinding extends FramedCardBinding {

    public long mDirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bound views array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362012, 1);
        sViewsWithIds.put(2131361936, 2);
        sViewsWithIds.put(2131362777, 3);
        sViewsWithIds.put(2131362562, 4);
        sViewsWithIds.put(2131362927, 5);
        sViewsWithIds.put(2131362631, 6);
    }

    public CardProgressBinding(android.view.View root) {
        this(root, b0.e_2.w(root, 7, sViewsWithIds));
    }
    private CardProgressBinding(android.view.View root, java.lang.Object[] views) {
        super(root, (android.widget.FrameLayout) views[2]
            , (com.google.android.material.card.MaterialCardView) views[0]
            );
        this.cardView.setTag(null);
        y(root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        x();
    }
    @Override
    public final void t() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    @Override
    public final boolean u() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
