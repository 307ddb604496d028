package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.motion.MotionMath;

import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * On each animation frame, gets a margin from MotionMath.lerpInt using startMargin, 0 and the
 * animator's current fraction. It writes that margin onto the stored params through G of the
 * behavior's field a, then asks the view to lay out again.
 */
public final class SideSheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public SideSheetMarginAnimator(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int marginStart, View child) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = marginStart;
        this.view = child;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        W1_2 w1_2 = this.behavior.a;
        int marginValue = MotionMath.lerpInt(this.startMargin, 0, animator.getAnimatedFraction());
        w1_2.G(this.params, marginValue);
        // Changing layout param fields alone does not re-lay out the view. requestLayout makes the
        // new margin take effect on the next layout pass.
        this.view.requestLayout();
    }
}
