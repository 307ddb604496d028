/*
 * Binds a dashboard layout whose root is a ScrollView. The public constructor asks mapBindings for
 * a 54-slot array keyed by sViewIndices. The private one casts thirteen slots, two
 * MaterialButtons, three TextViews and eight ConstraintLayouts, into the BindingBase constructor
 * and then clears the root's tag and sets the root tag. The dirty flag follows a lock-guarded
 * lifecycle: 1 after construction, 0 after clearDirtyFlags, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import databinding.BindingHolder;

public final class DashboardFragmentBinding extends BindingBase {

    public static final SparseIntArray sViewIndices;

    /**
     * Starts at -1 and is overwritten with 1 by the constructor. Both values read as pending to
     * hasPendingBindings.
     */
    public long mDirtyFlags = -1L;

    // View id -> slot in the array filled by mapBindings
    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(2131362833, 1);
        sViewIndices.put(2131362685, 2);
        sViewIndices.put(2131362787, 3);
        sViewIndices.put(2131362789, 4);
        sViewIndices.put(2131361996, 5);
        sViewIndices.put(2131362684, 6);
        sViewIndices.put(2131362791, 7);
        sViewIndices.put(2131362788, 8);
        sViewIndices.put(2131361992, 9);
        sViewIndices.put(2131362778, 10);
        sViewIndices.put(2131362031, 11);
        sViewIndices.put(2131362699, 12);
        sViewIndices.put(2131362537, 13);
        sViewIndices.put(2131362249, 14);
        sViewIndices.put(2131362690, 15);
        sViewIndices.put(2131362883, 16);
        sViewIndices.put(2131362863, 17);
        sViewIndices.put(2131362250, 18);
        sViewIndices.put(2131362251, 19);
        sViewIndices.put(2131362779, 20);
        sViewIndices.put(2131361931, 21);
        sViewIndices.put(2131362643, 22);
        sViewIndices.put(2131362884, 23);
        sViewIndices.put(2131361928, 24);
        sViewIndices.put(2131362243, 25);
        sViewIndices.put(2131362083, 26);
        sViewIndices.put(2131362886, 27);
        sViewIndices.put(2131361929, 28);
        sViewIndices.put(2131362244, 29);
        sViewIndices.put(2131362896, 30);
        sViewIndices.put(2131362885, 31);
        sViewIndices.put(2131361930, 32);
        sViewIndices.put(2131362245, 33);
        sViewIndices.put(2131362040, 34);
        sViewIndices.put(2131362030, 35);
        sViewIndices.put(2131362882, 36);
        sViewIndices.put(2131362862, 37);
        sViewIndices.put(2131362637, 38);
        sViewIndices.put(2131362636, 39);
        sViewIndices.put(2131362638, 40);
        sViewIndices.put(2131362032, 41);
        sViewIndices.put(2131362701, 42);
        sViewIndices.put(2131362538, 43);
        sViewIndices.put(2131362807, 44);
        sViewIndices.put(2131362743, 45);
        sViewIndices.put(2131361983, 46);
        sViewIndices.put(2131362597, 47);
        sViewIndices.put(2131362598, 48);
        sViewIndices.put(2131362599, 49);
        sViewIndices.put(2131362624, 50);
        sViewIndices.put(2131362625, 51);
        sViewIndices.put(2131362627, 52);
        sViewIndices.put(2131362626, 53);
    }

    public DashboardFragmentBinding(@NonNull View view) {

        // sViewIndices fills slots 1 to 53, so 54 leaves room for the root in slot 0.
        this(view, BindingHolder.mapBindings(view, 54, DashboardFragmentBinding.sViewIndices));
    }

    private DashboardFragmentBinding(@NonNull final View view, @NonNull Object[] objects) {

        // Slots are taken out of order: the first argument is slot 46, the second slot 9, and the
        // three TextViews come from slots 40, 39 and 38 in that order. Only 13 of the 53 mapped
        // slots reach the base. A view of an unexpected type in any of them throws
        // ClassCastException. The casts must follow the parameter order of BindingBase.
        super(view,
                (ConstraintLayout) objects[46],
                (MaterialButton) objects[9],
                (MaterialButton) objects[5],
                (ConstraintLayout) objects[11],
                (ConstraintLayout) objects[26],
                (ConstraintLayout) objects[50],
                (TextView) objects[40],
                (TextView) objects[39],
                (TextView) objects[38],
                (ConstraintLayout) objects[22],
                (ConstraintLayout) objects[6],
                (ConstraintLayout) objects[15],
                (ConstraintLayout) objects[30]
        );

        ((ScrollView) objects[0]).setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // Setting 1 here, under the lock, makes hasPendingBindings report true from before
            // invalidateAll until clearDirtyFlags is called.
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
            // The flag is read inside the lock and the result is returned from there; for example,
            // 1 gives true and 0 gives false.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
}
