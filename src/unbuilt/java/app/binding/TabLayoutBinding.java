/*
 * Binds a layout whose slot 0 is a ConstraintLayout, using the array from w(view, 11, VIEW_IDS).
 * BaseTabBinding receives slot 10 as a FrameLayout, slots 7, 8 and 4 as MaterialButtons, slot 6 as
 * a LinearLayout and slot 5 as a ViewPager. The constructor clears slot 0's tag, calls y, sets
 * dirtyFlags to 1 under the lock and calls x; t clears the flags and u reports any set bit, both
 * under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

public final class TabLayoutBinding
extends BaseTabBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        VIEW_IDS = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362178, 1);
        sparseIntArray.put(2131362208, 2);
        sparseIntArray.put(2131362802, 3);
        sparseIntArray.put(2131361993, 4);
        sparseIntArray.put(2131362905, 5);
        sparseIntArray.put(2131362255, 6);
        sparseIntArray.put(2131361979, 7);
        sparseIntArray.put(2131361985, 8);
        sparseIntArray.put(2131362174, 9);
        sparseIntArray.put(2131361937, 10);
    }

    public TabLayoutBinding(View view) {
        // Eleven slots: slot 0 plus the ten from VIEW_IDS.
        this(view, TabLayoutBinding.w(view, 11, VIEW_IDS));
    }

    private TabLayoutBinding(View view, Object[] views) {
        super(view, (FrameLayout)views[10], (MaterialButton)views[7], (MaterialButton)views[8], (MaterialButton)views[4], (LinearLayout)views[6], (ViewPager)views[5]);
        ((ConstraintLayout)views[0]).setTag(null);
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
