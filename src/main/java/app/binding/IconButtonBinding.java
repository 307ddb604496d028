/*
 * Binds a layout whose slot 0 is a ConstraintLayout and exposes one MaterialButton: mapBindings
 * fills five slots from VIEW_IDS, and slot 4 becomes actionButton. The constructor clears slot 0's
 * tag, calls setRootTag, sets dirtyFlags to 1 under the lock and then calls invalidateAll;
 * clearDirtyFlags and hasPendingBindings take that lock too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class IconButtonBinding
extends ActionButtonBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        VIEW_IDS = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362220, 1);
        sparseIntArray.put(2131362221, 2);
        sparseIntArray.put(2131362794, 3);
        sparseIntArray.put(2131361979, 4);
    }

    public IconButtonBinding(View view) {
        // Five slots: slot 0 plus slots 1 to 4 from VIEW_IDS.
        this(view, mapBindings(view, 5, VIEW_IDS));
    }

    private IconButtonBinding(View view, Object[] views) {
        super(view, (MaterialButton)views[4]);
        ((ConstraintLayout)views[0]).setTag(null);
        this.setRootTag(view);
        // Written under the lock clearDirtyFlags and hasPendingBindings take, before invalidateAll is called
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.invalidateAll();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) return false;
            return true;
        }
    }
}
