/*
 * Provides shared interpolator instances created once in the static block, plus float and int
 * interpolation helpers for animations.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.internal.measurement.k_2;

public abstract class AnimationUtils {

    public static final LinearInterpolator linearInterpolator;
    public static final interpolation.Interpolator fastOutSlowInInterpolator;
    public static final interpolation.Interpolator accelerateInterpolator;
    public static final interpolation.Interpolator decelerateInterpolator;
    public static final DecelerateInterpolator defaultDecelerateInterpolator;

    static {
        linearInterpolator = new LinearInterpolator();
        fastOutSlowInInterpolator = new interpolation.Interpolator(1);
        accelerateInterpolator = new interpolation.Interpolator(0);
        decelerateInterpolator = new interpolation.Interpolator(interpolation.Interpolator.DEFAULT_CURVE);
        defaultDecelerateInterpolator = new DecelerateInterpolator();
    }


    public static float lerp(float start, float stop, float fraction) {
        return k_2.a(stop, start, fraction, start);
    }

    /**
     * Values at or below fromLow give toLow and values at or above fromHigh give toHigh. Between
     * them, value 5 in range 0 to 10 gives fraction (5 - 0) / (10 - 0) = 0.5. When fromLow equals
     * fromHigh, the first two checks always return, so the division never gets a zero divisor.
     */
    public static float mapRangeClamped(float toLow, float toHigh, float fromLow, float fromHigh, float value) {
        if (value <= fromLow) {
            return toLow;
        } else if (value >= fromHigh) {
            return toHigh;
        } else {
            return lerp(toLow, toHigh, (value - fromLow) / (fromHigh - fromLow));
        }
    }


    /**
     * Rounds the scaled difference. For example, start 10, end 20 and amount 0.25 give 10 +
     * Math.round(2.5) = 13.
     */
    public static int lerpInt(int start, int end, float amount) {
        return start + Math.round(amount * (end - start));
    }

}
