/*
 * Binds a card layout with stay and exit buttons to CardItemBinding. The public constructor has
 * mapBindings fill a seven-slot array using sViewIndices, and the private one casts chosen slots
 * into the base fields. mDirtyFlags is guarded by the instance lock: it is set to 1 at
 * construction, set to 0 by clearDirtyFlags and read by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import databinding.BindingHolder;

public final class CardProgressItemBinding extends CardItemBinding {

    public static final SparseIntArray sViewIndices;

    public long mDirtyFlags = -1L;

    // View id -> slot in the array filled by mapBindings
    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(2131362012, 1);
        sViewIndices.put(2131361936, 2);
        sViewIndices.put(2131362777, 3);
        sViewIndices.put(2131362562, 4);
        sViewIndices.put(2131362927, 5);
        sViewIndices.put(2131362631, 6);
    }

    public CardProgressItemBinding(@NonNull View view) {

        this(
                view,
                BindingHolder.mapBindings(view, 7, CardProgressItemBinding.sViewIndices)
        );
    }

    private CardProgressItemBinding(@NonNull View view, @NonNull final Object[] objects) {

        // Slot 0 is the root and becomes the card, so cardView.setTag below clears the root's tag.
        // Slots 1, 3 and 6 are mapped but not passed. A view of the wrong type in any passed slot
        // throws ClassCastException.
        super(
                view,
                (FrameLayout) objects[2],
                (MaterialCardView) objects[0],
                (TextView) objects[4],
                (TextView) objects[5]
        );

        this.cardView.setTag(null);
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
