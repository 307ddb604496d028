/*
 * Binds a layout whose slot 0 is a ScrollView, handing BaseRowBinding the views in slots 2, 20,
 * 19, 17, 0 and 18, in that order. The array comes from w(view, 21, VIEW_IDS). The constructor
 * then clears scrollView's tag, calls y, sets dirtyFlags to 1 under the lock and calls x. t zeroes
 * the flags and u reports whether any bit is set, both under that same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ProfileHeaderBinding
extends BaseRowBinding {
    /**
     * Twenty IDs fill slots 1 to 20; slot 0 has no entry.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * All bits are set (-1L) until the constructor writes 1L.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        VIEW_IDS = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362178, 1);
        sparseIntArray.put(2131361979, 2);
        sparseIntArray.put(2131362185, 3);
        sparseIntArray.put(2131362220, 4);
        sparseIntArray.put(2131362177, 5);
        sparseIntArray.put(2131362805, 6);
        sparseIntArray.put(2131362803, 7);
        sparseIntArray.put(2131362046, 8);
        sparseIntArray.put(2131362267, 9);
        sparseIntArray.put(2131362209, 10);
        sparseIntArray.put(2131362268, 11);
        sparseIntArray.put(2131362210, 12);
        sparseIntArray.put(2131362269, 13);
        sparseIntArray.put(2131362211, 14);
        sparseIntArray.put(2131362270, 15);
        sparseIntArray.put(2131362212, 16);
        sparseIntArray.put(2131361996, 17);
        sparseIntArray.put(2131362854, 18);
        sparseIntArray.put(2131361994, 19);
        sparseIntArray.put(2131361987, 20);
    }

    public ProfileHeaderBinding(View view) {
        this(view, ProfileHeaderBinding.w(view, 21, VIEW_IDS));
    }

    private ProfileHeaderBinding(View view, Object[] views) {
        super(view, (ImageView)views[2], (TextView)views[20], (TextView)views[19], (MaterialButton)views[17], (ScrollView)views[0], (TextView)views[18]);
        // Reads a field set by BaseRowBinding, so it must come after the super call.
        this.scrollView.setTag(null);
        this.y(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.x();
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean u() {
        synchronized (this) {
            if (this.dirtyFlags == 0) return false;
            return true;
        }
    }
}
