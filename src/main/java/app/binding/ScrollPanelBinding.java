/*
 * Binds a panel layout with no data and hands two buttons and the root ConstraintLayout to
 * ButtonPanelBindingBase. The constructor marks one pending pass, and executeBindings only clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ScrollPanelBinding extends ButtonPanelBindingBase {
    public static final SparseIntArray viewIdResMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdResMap.put(2131362668, 1);
        viewIdResMap.put(2131362811, 2);
        viewIdResMap.put(2131362812, 3);
        viewIdResMap.put(2131362770, 4);
        viewIdResMap.put(2131362042, 5);
        viewIdResMap.put(2131362806, 6);
        viewIdResMap.put(2131362776, 7);
        viewIdResMap.put(2131362271, 8);
        viewIdResMap.put(2131361980, 9);
    }

    public ScrollPanelBinding(View root) {
        // Ten slots: slot 0 plus slots 1 to 9 named in the table.
        this(root, mapBindings(root, 10, viewIdResMap));
    }

    // Maps the layout's views once and hands them to the base constructor.
    private ScrollPanelBinding(View root, Object[] bindings) {
        // Slot 9 becomes primaryButton and slot 5 becomes secondaryButton. Both are MaterialButton
        // casts, so swapping the indices compiles but swaps the buttons.
        super(root, (MaterialButton) bindings[9], (MaterialButton) bindings[5], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // rootLayout can be read here because the base constructor has already stored it.
        rootLayout.setTag(null);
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
