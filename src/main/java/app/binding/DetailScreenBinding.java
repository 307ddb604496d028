/*
 * Binds the detail screen layout: mapBindings fills a 47-slot array from VIEW_IDS, 17 of those
 * views are handed to BaseDetailBinding, and slot 0 is cast to a ConstraintLayout. Unlike the
 * other bindings here, this one calls requestRebind after setting dirtyFlags and overrides
 * executeBindings, which only clears the flags. hasPendingBindings reads the same field under the
 * same lock, so it reports true from construction until executeBindings next runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class DetailScreenBinding
extends BaseDetailBinding {
    /**
     * Maps 46 view IDs to slots 1 through 46; slot 0 has no entry, and the constructor casts it to
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with all bits set (-1L); the constructor lowers it to 1L before requesting a rebind.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        VIEW_IDS = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362014, 1);
        sparseIntArray.put(2131362271, 2);
        sparseIntArray.put(2131362864, 3);
        sparseIntArray.put(2131362866, 4);
        sparseIntArray.put(2131362688, 5);
        sparseIntArray.put(2131362867, 6);
        sparseIntArray.put(2131362015, 7);
        sparseIntArray.put(2131362266, 8);
        sparseIntArray.put(2131362875, 9);
        sparseIntArray.put(2131362877, 10);
        sparseIntArray.put(2131362689, 11);
        sparseIntArray.put(2131362878, 12);
        sparseIntArray.put(2131362272, 13);
        sparseIntArray.put(2131362873, 14);
        sparseIntArray.put(2131362874, 15);
        sparseIntArray.put(2131362273, 16);
        sparseIntArray.put(2131362865, 17);
        sparseIntArray.put(2131362876, 18);
        sparseIntArray.put(2131362275, 19);
        sparseIntArray.put(2131362870, 20);
        sparseIntArray.put(2131362871, 21);
        sparseIntArray.put(2131361991, 22);
        sparseIntArray.put(2131362680, 23);
        sparseIntArray.put(2131362769, 24);
        sparseIntArray.put(2131362781, 25);
        sparseIntArray.put(2131361937, 26);
        sparseIntArray.put(2131362647, 27);
        sparseIntArray.put(2131362218, 28);
        sparseIntArray.put(2131362554, 29);
        sparseIntArray.put(2131362556, 30);
        sparseIntArray.put(2131362066, 31);
        sparseIntArray.put(2131362067, 32);
        sparseIntArray.put(2131362100, 33);
        sparseIntArray.put(2131362892, 34);
        sparseIntArray.put(2131362618, 35);
        sparseIntArray.put(2131362099, 36);
        sparseIntArray.put(2131362891, 37);
        sparseIntArray.put(2131362617, 38);
        sparseIntArray.put(2131362913, 39);
        sparseIntArray.put(2131362232, 40);
        sparseIntArray.put(2131362228, 41);
        sparseIntArray.put(2131362130, 42);
        sparseIntArray.put(2131362914, 43);
        sparseIntArray.put(2131362233, 44);
        sparseIntArray.put(2131362229, 45);
        sparseIntArray.put(2131362131, 46);
    }

    public DetailScreenBinding(View view) {
        // The count 47 covers slots 0 to 46, one past the highest slot in VIEW_IDS, so adding a
        // view means raising both.
        this(view, mapBindings(view, 47, VIEW_IDS));
    }

    private DetailScreenBinding(View view, Object[] views) {
        // The casts must follow BaseDetailBinding's parameter order and match each inflated view's
        // type, or a ClassCastException is thrown; for example, slot 26 is the FrameLayout, slot
        // 22 the MaterialButton and slot 23 the SeekBar.
        super(view, (FrameLayout)views[26], (MaterialButton)views[22], (TextView)views[32], (TextView)views[33], (TextView)views[46], (TextView)views[45], (TextView)views[44], (TextView)views[29], (TextView)views[35], (SeekBar)views[23], (TextView)views[17], (TextView)views[6], (TextView)views[21], (TextView)views[15], (TextView)views[18], (TextView)views[12], (TextView)views[34]);
        ((ConstraintLayout)views[0]).setTag(null);
        this.setRootTag(view);
        // Written under the same lock that executeBindings and hasPendingBindings take, before requestRebind is called
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit; hasPendingBindings then reports false until a bit is set again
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
