/*
 * Base for bindings that expose one FrameLayout, set once by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import databinding.BindingHolder;

public abstract class FrameBindingBase extends BindingHolder {

    public final FrameLayout frameLayout;

    public FrameBindingBase(View view, FrameLayout frameLayout) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
    }
}
