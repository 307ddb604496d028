/*
 * Abstract holder whose constructor stores the FrameLayout given as detail and the
 * MaterialCardView given as downloadBtn in final fields, after passing root, 0 and null to super.
 */
package app.binding;

public abstract class FramedCardBinding extends b0.e_2 {

    public final android.widget.FrameLayout frameLayout;
    public final com.google.android.material.card.MaterialCardView cardView;

    public FramedCardBinding(android.view.View root, android.widget.FrameLayout detail,
            com.google.android.material.card.MaterialCardView downloadBtn) {
        super(root, 0, null);
        this.frameLayout = detail;
        this.cardView = downloadBtn;
    }

}
