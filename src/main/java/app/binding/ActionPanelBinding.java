/*
 * Wraps a layout with an action button and a close button and hands both to ActionBindingBase.
 * Nothing in it depends on data, so the flag only records whether one binding pass is pending: the
 * constructor sets it and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ActionPanelBinding extends ActionBindingBase {
    public static final SparseIntArray viewIdResMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Pairs each key with slots 1 to 4 of the array that mapBindings gives back.
        viewIdResMap.put(2131362204, 1);
        viewIdResMap.put(2131362206, 2);
        viewIdResMap.put(2131361998, 3);
        viewIdResMap.put(2131361978, 4);
    }

    public ActionPanelBinding(View root) {
        this(root, mapBindings(root, 5, viewIdResMap));
    }

    // Maps the layout's views once and hands them to the base constructor.
    private ActionPanelBinding(View root, Object[] bindings) {
        // Slot 4 becomes the action button and slot 3 the close button, and each cast throws
        // ClassCastException if the layout holds another type there.
        super(root, (MaterialButton) bindings[4], (ImageFilterView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
