/*
 * Base binding for a layout with one MaterialButton: it passes the view to BindingHolder with 0
 * and null and keeps the button.
 */
package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import databinding.BindingHolder;

public abstract class ActionButtonBinding
extends BindingHolder {
    public final MaterialButton actionButton;

    public ActionButtonBinding(View view, MaterialButton materialButton) {
        super(view, 0, null);
        this.actionButton = materialButton;
    }
}
