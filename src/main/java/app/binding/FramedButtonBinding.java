/*
 * Binds a ConstraintLayout-rooted layout to FrameTextBaseBinding. mapBindings fills a ten-slot
 * array from sViewIndices; slot 4 becomes the frame, slot 7 the text, and the other mapped slots
 * go unused. A dirty flag guarded by the instance lock is set to 1 on construction, reset by
 * clearDirtyFlags and tested by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingHolder;

public final class FramedButtonBinding extends FrameTextBaseBinding {

    public static final SparseIntArray sViewIndices;

    public long mDirtyFlags = -1L;

    // View id -> slot in the array filled by mapBindings
    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(2131362919, 1);
        sViewIndices.put(2131362918, 2);
        sViewIndices.put(2131362700, 3);
        sViewIndices.put(2131361937, 4);
        sViewIndices.put(2131361999, 5);
        sViewIndices.put(2131362253, 6);
        sViewIndices.put(2131362188, 7);
        sViewIndices.put(2131362207, 8);
        sViewIndices.put(2131362172, 9);
    }

    public FramedButtonBinding(@NonNull View view) {

        this(view, BindingHolder.mapBindings(view, 10, FramedButtonBinding.sViewIndices));
    }

    private FramedButtonBinding(@NonNull View view, @NonNull Object[] objects) {

        // A view of another type in slot 4 or 7 throws ClassCastException. Slots 1 to 3, 5, 6, 8
        // and 9 are mapped but dropped.
        super(view,
                (FrameLayout) objects[4],
                (TextView) objects[7]
        );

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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
}
