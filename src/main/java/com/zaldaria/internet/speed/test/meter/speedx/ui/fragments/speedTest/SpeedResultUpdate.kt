/*
 * Handles one speed result on the fragment: a positive instant rate bumps the fragment's progress
 * counter and shows the speedometer in place of the title and animation views. On the first
 * positive result, while AnimationState.showSpeedometerAnimation is set, it sets up the gauge for
 * the saved unit, fades in the tick labels and launches showSpeedMeterAnimation, then clears the
 * flag so this setup happens once. Every run, whatever the rate, ends by scheduling DelayedTask 2
 * on the fragment after 2.5 seconds.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.ChartsBaseBinding
import speedtest.SpeedResult
import speedtest.ui.actions.TickLabelFadeIn
import state.AnimationState
import tasks.DelayedTask

internal class SpeedResultUpdate(private val fragment: SpeedTestFragment, private val speedResult: SpeedResult) : Runnable
{
	override fun run()
	{
		if (!fragment.isAdded) return
		if (speedResult.instantRate > 0)
		{
			// progress counts positive results only, and the gauge setup below keys off it
			// reaching 1.
			fragment.progress++
			if (fragment.progress == 1 && AnimationState.showSpeedometerAnimation)
			{
				if (fragment.isAdded)
				{
					// Load saved unit preference
					val sharedPreferences = fragment.globalContext.getSharedPreferences("speedUnitPrefs", Context.MODE_PRIVATE)
					// With a non-null default, a missing key yields "Mbps", so the !! holds; a
					// stored value that matches no branch below leaves the gauge settings
					// untouched.
					val speedUnit = sharedPreferences.getString("speedUnitValue", "Mbps")!!
					val binding = fragment.binding as ChartsBaseBinding

					// Adjust speedometer settings based on speedUnit
					when (speedUnit) 
					{
						"kbps" -> 
						{
							binding.speedometer.tickNumber = 9
							binding.speedometer.maxSpeed = 10000F
							binding.speedometer.setTextSize(25F)
							binding.speedometer.unit = "kB/s"
							// Pushes tick labels out by the dial width plus 5 dp; at density 2
							// that is the width plus 10 px.
							binding.speedometer.setTickPadding((binding.speedometer.speedometerWidth + (5 * fragment.context?.resources?.displayMetrics!!.density)))
						}
						"kBps" -> 
						{
							binding.speedometer.tickNumber = 9
							binding.speedometer.setTextSize(25F)
							binding.speedometer.unit = "kB/s"
							binding.speedometer.setTickPadding((binding.speedometer.speedometerWidth + (5 * fragment.context?.resources?.displayMetrics!!.density)))
						}
						"Mbps" -> 
						{
							binding.speedometer.tickNumber = 9
							binding.speedometer.maxSpeed = 100F
							binding.speedometer.setTextSize(35F)
							binding.speedometer.unit = "Mbps/s"
						}
						"MBps" -> 
						{
							binding.speedometer.tickNumber = 9
							binding.speedometer.maxSpeed = 10F
							binding.speedometer.setTextSize(35F)
							binding.speedometer.unit = "MB/s"
						}
					}

					// The same canvas feeds the tick animators and the speedometer animation
					// launched below.
					val canvas = binding.speedometer.createBackgroundBitmapCanvas()
					// Fade in every tick label with its own animator
					val speedometer = binding.speedometer
					if (speedometer.ticks.isNotEmpty())
					{
						speedometer.textPaint.textAlign = Paint.Align.LEFT
						// Each tick scales the span from the start degree to the end degree. For
						// example, start 0, end 270 and tick 0.5 give 135.
						val degreeRange = speedometer.endDegree - speedometer.startDegree
						speedometer.ticks.forEachIndexed { index, tick ->
							val degree = degreeRange * tick + speedometer.startDegree
							val animator = ValueAnimator.ofInt(0, 255)
							// Each animator runs from 0 to 255 over 3 seconds, and all of them
							// start together.
							animator.duration = 3000L
							animator.addUpdateListener(TickLabelFadeIn(canvas, degree, speedometer, index))
							animator.start()
						}
					}
					fragment.lifecycleScope.launchWhenResumed(showSpeedMeterAnimation(fragment, canvas))
				}
				// Cleared after the first positive result so later results skip the setup.
				AnimationState.showSpeedometerAnimation = false
			}
			(fragment.binding as ChartsBaseBinding).speedometer.visibility = View.VISIBLE
			(fragment.binding as ChartsBaseBinding).titleText.visibility = View.INVISIBLE
			(fragment.binding as ChartsBaseBinding).animationView.visibility = View.INVISIBLE
		}
		// Runs even when instantRate is zero or negative, so the follow-up task is queued on every
		// run that reaches here.
		fragment.runDelayed(2500L, DelayedTask(2, fragment, speedResult))
	}
}
