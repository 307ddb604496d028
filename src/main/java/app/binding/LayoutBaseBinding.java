/*
 * Base binding with no view fields of its own; the constructor forwards the root, local field
 * count and optional object to BindingHolder unchanged.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import databinding.BindingHolder;

public abstract class LayoutBaseBinding extends BindingHolder {

    public LayoutBaseBinding(
            @NonNull final View root, final int localFieldCount, @Nullable final Object object
    ) {

        super(root, localFieldCount, object);
    }
}
