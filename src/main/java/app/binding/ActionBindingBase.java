package app.binding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.button.MaterialButton;

import databinding.BindingHolder;

/**
 * Holds an action button and a close button, both final and passed in by the subclass.
 */
public abstract class ActionBindingBase extends BindingHolder {

    public final MaterialButton actionButton;

    public final ImageFilterView closeButton;

    public static final int NONE = 0;

    public ActionBindingBase(View view, MaterialButton actionButton, ImageFilterView closeButton) {
        super(view, 0, null);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
    }
}
