package app.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import b0.e_2;

/**
 * Subclasses must pass the left card before the right card
 */
public abstract class DualCardBinding
extends e_2 {
    public final MaterialCardView leftCard;
    public final MaterialCardView rightCard;

    public DualCardBinding(View view, MaterialCardView materialCardView, MaterialCardView materialCardView2) {
        super(view, 0, null);
        this.leftCard = materialCardView;
        this.rightCard = materialCardView2;
    }
}
