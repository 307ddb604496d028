/*
 * Binds a settings layout whose slot 0 is a ScrollView: mapBindings fills 24 slots from VIEW_IDS,
 * and 13 of them are passed to BaseBinding, among them plain and Material radio buttons, three
 * ConstraintLayouts and the scroll view itself. After the base constructor returns, the tag on
 * contentScroll is cleared and setRootTag runs; then dirtyFlags is set to 1 under the lock and
 * invalidateAll is called.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class SettingsRowBinding
extends BaseBinding {
    /**
     * Maps each view ID to its slot in the array returned by mapBindings; slots run 1 to 23 and slot 0 has
     * no entry here
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts as -1L, with every bit set, and is replaced by 1L during construction.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        VIEW_IDS = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131361979, 1);
        sparseIntArray.put(2131362220, 2);
        sparseIntArray.put(2131362045, 3);
        sparseIntArray.put(2131362792, 4);
        sparseIntArray.put(2131362795, 5);
        sparseIntArray.put(2131362796, 6);
        sparseIntArray.put(2131362001, 7);
        sparseIntArray.put(2131362194, 8);
        sparseIntArray.put(2131362797, 9);
        sparseIntArray.put(2131361984, 10);
        sparseIntArray.put(2131361989, 11);
        sparseIntArray.put(2131362798, 12);
        sparseIntArray.put(2131362854, 13);
        sparseIntArray.put(2131362007, 14);
        sparseIntArray.put(2131361997, 15);
        sparseIntArray.put(2131361990, 16);
        sparseIntArray.put(2131362799, 17);
        sparseIntArray.put(2131362856, 18);
        sparseIntArray.put(2131362000, 19);
        sparseIntArray.put(2131361988, 20);
        sparseIntArray.put(2131362851, 21);
        sparseIntArray.put(2131361996, 22);
        sparseIntArray.put(2131361994, 23);
    }

    public SettingsRowBinding(View view) {
        // 24 covers slot 0 plus slots 1 to 23 from VIEW_IDS.
        this(view, mapBindings(view, 24, VIEW_IDS));
    }

    private SettingsRowBinding(View view, Object[] views) {
        // Slot 11 is cast to MaterialRadioButton, but slots 16 and 20 only to RadioButton; each
        // cast must match the inflated view or a ClassCastException is thrown, and the order must
        // follow BaseBinding's parameters.
        super(view, (ImageView)views[1], (ConstraintLayout)views[19], (ConstraintLayout)views[10], (RadioButton)views[20], (MaterialRadioButton)views[11], (RadioButton)views[16], (TextView)views[23], (MaterialButton)views[22], (ConstraintLayout)views[15], (ScrollView)views[0], (TextView)views[21], (TextView)views[13], (TextView)views[18]);
        // Reads a field that BaseBinding has just assigned, so it can only run after the super
        // call.
        this.contentScroll.setTag(null);
        this.setRootTag(view);
        // Written under the same lock that clearDirtyFlags and hasPendingBindings take, before invalidateAll is called
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.invalidateAll();
    }

    @Override
    public final void clearDirtyFlags() {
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
