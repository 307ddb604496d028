/*
 * Binds a list-item layout whose slot 0 is a ConstraintLayout: mapBindings fills a 15-slot array
 * from VIEW_IDS, and six of those slots go to ItemInfoBinding. The constructor clears slot 0's
 * tag, calls setRootTag, sets dirtyFlags to 1 under the lock and then calls invalidateAll;
 * clearDirtyFlags and hasPendingBindings share that lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class RadioItemBinding
extends ItemInfoBinding {
    /**
     * Maps 14 view IDs to slots 1 to 14; slot 0 has no entry and is cast to ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        VIEW_IDS = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362213, 1);
        sparseIntArray.put(2131362621, 2);
        sparseIntArray.put(2131362800, 3);
        sparseIntArray.put(2131362801, 4);
        sparseIntArray.put(2131361997, 5);
        sparseIntArray.put(2131361990, 6);
        sparseIntArray.put(2131362799, 7);
        sparseIntArray.put(2131362856, 8);
        sparseIntArray.put(2131362792, 9);
        sparseIntArray.put(2131362276, 10);
        sparseIntArray.put(2131362853, 11);
        sparseIntArray.put(2131362858, 12);
        sparseIntArray.put(2131361996, 13);
        sparseIntArray.put(2131361979, 14);
    }

    public RadioItemBinding(View view) {
        this(view, mapBindings(view, 15, VIEW_IDS));
    }

    private RadioItemBinding(View view, Object[] views) {
        // Slot 14 becomes titleText, 13 actionButton and 2 contentLayout, while slots 11, 8 and 12
        // become subtitleText, detailText and statusText; a cast that doesn't match the inflated
        // view throws ClassCastException.
        super(view, (TextView)views[14], (MaterialButton)views[13], (ConstraintLayout)views[2], (TextView)views[11], (TextView)views[8], (TextView)views[12]);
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
