package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import databinding.BindingHolder;

/**
 * Base for card layouts that hold a frame, a card and two text buttons (stay and exit), all
 * required and assigned once.
 */
public abstract class CardItemBinding extends BindingHolder {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView stayButton;
    @NonNull
    public final TextView exitButton;

    public CardItemBinding(@NonNull final View view, @NonNull final FrameLayout frameLayout, @NonNull final MaterialCardView cardView, @NonNull final TextView stayButton, @NonNull final TextView exitButton) {

        // Zero is passed as the local field count, with a null third argument.
        super(view, CardItemBinding.sNoViewId, null);

        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.stayButton = stayButton;
        this.exitButton = exitButton;
    }

    /**
     * This is a compile-time constant, so its use in the constructor is inlined and declaring it
     * later does not matter.
     */
    public static final int sNoViewId = 0;
}
