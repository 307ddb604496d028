/*
 * Every animation frame draws the label again at the new alpha and asks the gauge to redraw, so
 * the label grows more opaque in the same spot.
 */
package speedtest.ui.actions

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.text.TextPaint
import com.github.anastr.speedviewlib.TubeSpeedometer
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws the speed label of tick number index at degree onto the gauge's background canvas, with
 * the animated value (0..255) as its alpha, so the label fades in.
 */
class TickLabelFadeIn(
    val canvas: Canvas,
    val degree: Float,
    val speedometer: TubeSpeedometer,
    val index: Int,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * A copy of the gauge's text paint, so changing the alpha here leaves the gauge's own labels
     * as they are.
     */
    private val paint = TextPaint(speedometer.textPaint)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val tick = speedometer.ticks.getOrNull(index) ?: return
        paint.alpha = animation.animatedValue as Int
        val center = speedometer.size / 2f
        // Example: size 400, width 40, padding 10 and text size 20 give center 200 and radius 130,
        // so degree 0 puts the label at (330, 200).
        val radius = center - speedometer.speedometerWidth - speedometer.padding - paint.textSize
        val radians = Math.toRadians(degree.toDouble())
        // Whole number with US digits: maxSpeed 100 and tick 0.5 give "50".
        val label = String.format(Locale.US, "%.0f", speedometer.maxSpeed * tick)
        canvas.drawText(label, center + (radius * cos(radians)).toFloat(), center + (radius * sin(radians)).toFloat(), paint)
        speedometer.invalidate()
    }
}
