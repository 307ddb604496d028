/*
 * Base binding for a layout with an image, a button and a title; the constructor passes the view
 * to BindingHolder with 0 and null and stores the three views as icon, actionButton and titleText.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import databinding.BindingHolder;

public abstract class ImageButtonBinding
extends BindingHolder {
    public final ImageView icon;
    public final MaterialButton actionButton;
    public final TextView titleText;

    public ImageButtonBinding(View view, ImageView imageView, MaterialButton materialButton, TextView textView) {
        super(view, 0, null);
        this.icon = imageView;
        this.actionButton = materialButton;
        this.titleText = textView;
    }
}
