/*
 * Base for bindings that show a title, a subtitle and detail text with an icon inside a
 * ConstraintLayout. The subclass passes each view once, and each is kept in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.BindingHolder;

public abstract class DetailBindingBase extends BindingHolder {

    public final TextView titleText;

    public final ShapeableImageView iconView;

    public final TextView subtitleText;

    public final TextView detailText;

    public final ConstraintLayout container;

    /**
     * Three of these parameters are TextViews, so swapping them in the subclass call compiles but
     * puts text in the wrong view.
     */
    public DetailBindingBase(View view, TextView titleText, ShapeableImageView iconView, TextView subtitleText, TextView detailText, ConstraintLayout container) {
        super(view, 0, null);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.container = container;
    }
}
