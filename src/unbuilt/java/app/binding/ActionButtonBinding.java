package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import b0.e_2;

/**
 * Holds the single button a subclass passes in
 */
public abstract class ActionButtonBinding
extends e_2 {
    public final MaterialButton actionButton;

    public ActionButtonBinding(View view, MaterialButton materialButton) {
        super(view, 0, null);
        this.actionButton = materialButton;
    }
}
