/*
 * Base for bindings that expose a primary button, a secondary button and a root ConstraintLayout,
 * each stored once in a final field by the subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import databinding.BindingHolder;

public abstract class ButtonPanelBindingBase extends BindingHolder {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ConstraintLayout rootLayout;

    /**
     * Both buttons share a type, so swapping the first two arguments compiles but swaps the
     * fields.
     */
    public ButtonPanelBindingBase(View view, MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout rootLayout) {
        super(view, 0, null);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
    }
}
