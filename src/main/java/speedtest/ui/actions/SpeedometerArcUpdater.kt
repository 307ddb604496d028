/*
 * On each animator frame, stores the animated value as the sweep angle in the shared FloatRef, so
 * the caller can read the latest angle. It then draws the speedometer's background arc on the
 * given canvas, using the speedometer's rectangle, start degree and paint.
 */
package speedtest.ui.actions

import android.animation.ValueAnimator
import android.graphics.Canvas
import app.binding.ChartsBaseBinding
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest.SpeedTestFragment
import kotlin.jvm.internal.Ref

class SpeedometerArcUpdater(
    val sweepAngleRef: Ref.FloatRef,
    val fragment: SpeedTestFragment,
    val canvas: Canvas,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        sweepAngleRef.element = animation.animatedValue as Float
        // Once the fragment is detached, drawing is skipped, but the angle is still recorded.
        if (fragment.isAdded){
            canvas.drawArc(
                (fragment.binding as ChartsBaseBinding).speedometer.getSpeedometerRect(),
                (fragment.binding as ChartsBaseBinding).speedometer.getStartDegree(),
                sweepAngleRef.element,
                false,
                (fragment.binding as ChartsBaseBinding).speedometer.getTubeBacPaint()
            )
        }

    }
}
