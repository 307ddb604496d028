/*
 * Binds a scrolling screen to its parent binding. The public constructor maps views into a 27-slot
 * array, and the private one casts 20 of those slots into the parent constructor's parameters. It
 * then clears the tag on scrollView, sets bit 0 of mDirtyFlags and calls invalidateAll().
 * clearDirtyFlags() writes that flag word and hasPendingBindings() reads it, both under the
 * instance lock, so a caller never sees a half-written long.
 */
package app.binding;

public final class FilterScreenBinding extends FragmentBlackDayPremiumBinding {

    /**
     * Set to -1 only after super(...) returns. The constructor then replaces it with 1 before invalidateAll()
     * is called.
     */
    public long mDirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bound views array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361979, 1);
        sViewsWithIds.put(2131362220, 2);
        sViewsWithIds.put(2131362205, 3);
        sViewsWithIds.put(2131362790, 4);
        sViewsWithIds.put(2131362824, 5);
        sViewsWithIds.put(2131362194, 6);
        sViewsWithIds.put(2131361984, 7);
        sViewsWithIds.put(2131362512, 8);
        sViewsWithIds.put(2131361989, 9);
        sViewsWithIds.put(2131362855, 10);
        sViewsWithIds.put(2131362854, 11);
        sViewsWithIds.put(2131361997, 12);
        sViewsWithIds.put(2131362925, 13);
        sViewsWithIds.put(2131361990, 14);
        sViewsWithIds.put(2131362793, 15);
        sViewsWithIds.put(2131362848, 16);
        sViewsWithIds.put(2131362857, 17);
        sViewsWithIds.put(2131362856, 18);
        sViewsWithIds.put(2131362000, 19);
        sViewsWithIds.put(2131362261, 20);
        sViewsWithIds.put(2131361988, 21);
        sViewsWithIds.put(2131362852, 22);
        sViewsWithIds.put(2131362851, 23);
        sViewsWithIds.put(2131361996, 24);
        sViewsWithIds.put(2131361994, 25);
        sViewsWithIds.put(2131362222, 26);
    }

    public FilterScreenBinding(android.view.View root) {
        // 27 is index 0, which no id in sViewsWithIds maps to and which holds the ScrollView, plus
        // the mapped indices 1 to 26.
        this(root, mapBindings(root, 27, sViewsWithIds));
    }
    private FilterScreenBinding(android.view.View root, java.lang.Object[] views) {
        // Arguments are matched by position, not by index order. Swapping two lines of the same
        // type, such as two ConstraintLayouts or two TextViews, still compiles and casts fine but
        // hands the parent the wrong view. views[0], the twelfth argument, is the only ScrollView
        // cast.
        super(root, (android.widget.ImageView) views[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[7]
            , (android.widget.RadioButton) views[21]
            , (android.widget.RadioButton) views[9]
            , (android.widget.RadioButton) views[14]
            , (android.widget.TextView) views[25]
            , (com.google.android.material.button.MaterialButton) views[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[8]
            , (android.widget.ScrollView) views[0]
            , (android.widget.TextView) views[16]
            , (android.widget.TextView) views[23]
            , (android.widget.TextView) views[22]
            , (android.widget.TextView) views[11]
            , (android.widget.TextView) views[10]
            , (android.widget.TextView) views[18]
            , (android.widget.TextView) views[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[13]
            );
        // Clears the tag on the inherited scrollView field before setRootTag(root) runs on the
        // root passed in.
        this.scrollView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 0 is set before invalidateAll(), so hasPendingBindings() answers true during that call.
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
        // Any nonzero value counts, so the constructor's 1 reports pending work until
        // clearDirtyFlags() zeroes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
