/*
 * Binds a ConstraintLayout-rooted layout through LayoutBaseBinding and exposes no child views.
 * mapBindings fills a two-slot array, of which only slot 0, the root, is read. The dirty flag is
 * guarded by the instance lock: it is 1 after construction until clearDirtyFlags sets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingHolder;

public final class LottieOverlayBinding extends LayoutBaseBinding {

    public static final SparseIntArray sViewIndices;

    public long mDirtyFlags = -1L;

    // View id -> slot in the array filled by mapBindings
    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(2131362253, 1);
    }

    public LottieOverlayBinding(@NonNull View view) {

        this(view, BindingHolder.mapBindings(view, 2, LottieOverlayBinding.sViewIndices));
    }

    private LottieOverlayBinding(@NonNull View view, @NonNull Object[] objects) {

        // Passes 0 and null to the base; the view mapped to slot 1 is never read.
        super(view, 0, null);

        ((ConstraintLayout) objects[0]).setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.invalidateAll();
    }

    @Override
    public final void clearDirtyFlags() {

        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            // The initial -1 would also count as pending, but by now the constructor has set 1,
            // and only clearDirtyFlags brings it to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
}
