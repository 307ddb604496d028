/*
 * Base binding exposing a title, an action button, a content layout and three text views, all set
 * once by the constructor after it passes the view to BindingHolder with 0 and null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import databinding.BindingHolder;

public abstract class ItemInfoBinding
extends BindingHolder {
    public static final int DEFAULT_INDEX = 0;
    public final MaterialButton actionButton;
    public final ConstraintLayout contentLayout;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView titleText;

    /**
     * The first TextView becomes titleText, and the last three fill subtitleText, detailText and
     * statusText in that order.
     */
    public ItemInfoBinding(View view, TextView textView, MaterialButton materialButton, ConstraintLayout constraintLayout, TextView textView2, TextView textView3, TextView textView4) {
        super(view, 0, null);
        this.titleText = textView;
        this.actionButton = materialButton;
        this.contentLayout = constraintLayout;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.statusText = textView4;
    }
}
