/*
 * Fills in ViewDataBinding's abstract members with no-ops. executeBindings only calls
 * clearDirtyFlags, which is empty here and left for subclasses to override; setVariable takes no
 * variable, and onFieldChange never asks for a rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's layout bindings: a ViewDataBinding with no variables, whose subclasses keep
 * their own dirty flags and have nothing to bind.
 */
public abstract class BindingHolder extends ViewDataBinding {

    protected BindingHolder(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    // Finds the views of the layout by id, slot 0 being the root
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Passes no binding component and no included layouts, so only views with ids fill the
        // array of numBindings slots.
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public void clearDirtyFlags() {
    }

    @Override
    protected void executeBindings() {
        clearDirtyFlags();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
