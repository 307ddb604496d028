/*
 * Base binding for a two-card layout: it passes the view to BindingHolder with 0 and null and
 * stores the second and third arguments as leftCard and rightCard.
 */
package app.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import databinding.BindingHolder;

public abstract class DualCardBinding
extends BindingHolder {
    public final MaterialCardView leftCard;
    public final MaterialCardView rightCard;

    public DualCardBinding(View view, MaterialCardView materialCardView, MaterialCardView materialCardView2) {
        super(view, 0, null);
        this.leftCard = materialCardView;
        this.rightCard = materialCardView2;
    }
}
