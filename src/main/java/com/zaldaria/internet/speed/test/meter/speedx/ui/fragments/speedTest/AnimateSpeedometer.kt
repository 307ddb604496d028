/*
 * Sizes the speedometer's arc rectangle, then runs a one-second linear ValueAnimator from the
 * gauge's offset angle up to its full sweep. Each step goes to a SpeedometerArcUpdater, and the
 * gauge then fades in.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.view.animation.LinearInterpolator
import app.binding.ChartsBaseBinding
import kotlin.jvm.internal.Ref
import speedtest.ui.actions.SpeedometerArcUpdater
import viewutils.fadeIn

fun SpeedTestFragment.animateSpeedometer(canvas: Canvas) {
    if (!isAdded) return

    with(binding as ChartsBaseBinding) {
        // Insetting by half the arc width plus the padding keeps the whole stroke inside the
        // square of side getSize().
        val padding = speedometer.getSpeedometerWidth() * 0.5f + speedometer.getPadding()
        speedometer.getSpeedometerRect().set(
            padding, padding,
            speedometer.getSize() - padding, speedometer.getSize() - padding
        )

        // The start value is boxed in a FloatRef, so the updater holds the same box rather than a
        // copy; a sweep of 270 with an offset of 0.5 starts at 135.
        val from = Ref.FloatRef()
        from.element = speedometer.getEndDegree().minus(speedometer.getStartDegree()) * speedometer.getOffsetSpeed()

        val to = (speedometer.getEndDegree() - speedometer.getStartDegree()).toFloat()

        val animator = ValueAnimator.ofFloat(from.element, to)
        animator.setDuration(1000)
        animator.setInterpolator(LinearInterpolator())
        animator.addUpdateListener(SpeedometerArcUpdater(from, this@animateSpeedometer, canvas))
        animator.start()

        fadeIn(speedometer, 1.0f)
    }
}
