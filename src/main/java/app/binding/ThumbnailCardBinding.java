/*
 * Binds a layout whose slot 0 is a ScrollView: mapBindings fills 12 slots from VIEW_IDS, and slots
 * 1, 10 and 11 become icon, actionButton and titleText. The constructor clears slot 0's tag, calls
 * setRootTag, sets dirtyFlags to 1 under the lock and then calls invalidateAll. clearDirtyFlags
 * zeroes the flags and hasPendingBindings reports whether any bit is set, both under the same
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ThumbnailCardBinding
extends ImageButtonBinding {
    /**
     * Eleven IDs map to slots 1 to 11, so mapBindings is asked for 12 slots.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * -1L marks all bits dirty until the constructor sets 1L.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        VIEW_IDS = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131361979, 1);
        sparseIntArray.put(2131362220, 2);
        sparseIntArray.put(2131362804, 3);
        sparseIntArray.put(2131362808, 4);
        sparseIntArray.put(2131362780, 5);
        sparseIntArray.put(2131362782, 6);
        sparseIntArray.put(2131362783, 7);
        sparseIntArray.put(2131362784, 8);
        sparseIntArray.put(2131362785, 9);
        sparseIntArray.put(2131361982, 10);
        sparseIntArray.put(2131361994, 11);
    }

    public ThumbnailCardBinding(View view) {
        this(view, mapBindings(view, 12, VIEW_IDS));
    }

    private ThumbnailCardBinding(View view, Object[] views) {
        super(view, (ImageView)views[1], (MaterialButton)views[10], (TextView)views[11]);
        ((ScrollView)views[0]).setTag(null);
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
