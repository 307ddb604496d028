/*
 * Base for bindings whose one exposed view is a root ConstraintLayout, which the subclass
 * constructor stores once in a final field.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingHolder;

public abstract class FragmentContainerBindingBase extends BindingHolder {

    public final ConstraintLayout rootLayout;

    public static final int NONE = 0;

    public FragmentContainerBindingBase(View view, ConstraintLayout rootLayout) {
        super(view, 0, null);
        this.rootLayout = rootLayout;
    }
}
