/*
 * Applies one speed sample to the fragment's views, splitting on AnimationState.isUploadTest.
 * Outside the upload test it adds the sample's instant rate to the shared values list, resets the
 * gauge or shows an interstitial once when their flags ask, and schedules DelayedTask 3 after two
 * seconds. In the upload test it only writes a nonzero final rate, converted from Mbps to the
 * saved unit, into downloadValueText.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import android.content.Context
import android.util.Log
import android.view.View
import com.zaldaria.internet.speed.test.meter.speedx.R
import app.binding.ChartsBaseBinding
import speedtest.SpeedSample
import state.AnimationState
import tasks.DelayedTask
import placements.AdPlacements

internal class SpeedSampleUpdate(private val fragment: SpeedTestFragment, private val speedSample: SpeedSample, private val values: MutableList<Double>) : Runnable
{
	override fun run()
	{
		if (!fragment.isAdded) return
		val binding = fragment.binding as ChartsBaseBinding
		// Runs for every sample in both phases, copying whatever the live speed text shows.
		binding.uploadValueText.text = binding.currentSpeedText.text.toString()
		if (!AnimationState.isUploadTest)
		{
			val value = speedSample.instantRate
			values.add(value)
			binding.downloadStatusIcon.visibility = View.INVISIBLE
			if (AnimationState.resetSpeedometer)
			{
				binding.speedometer.speedTo(0f)
				AnimationState.resetSpeedometer = false
			}
			if (fragment.readyToStart)
			{
				val services = fragment.serviceContainer
				services.getAdsConfig().showInterstitial(fragment.activity, fragment.getString(R.string.advanced_settings_unit), AdPlacements.NORMAL, services.preferencesStore.isPurchased(), services.connectivityChecker.isNetworkAvailable(), {})
				// Cleared so the interstitial is requested only once until the fragment sets the
				// flag again.
				fragment.readyToStart = false
			}
			fragment.runDelayed(2000L, DelayedTask(3, fragment, speedSample))
		}
		else if (speedSample.finalRate != 0.0)
		{
			// Load saved unit preference
			val sharedPreferences = fragment.globalContext.getSharedPreferences("speedUnitPrefs", Context.MODE_PRIVATE)
			val speedUnit = sharedPreferences.getString("speedUnitValue", "Mbps")!!
			// Factors convert from Mbps: 12.34 gives "12340.0" kbps, "1542.5" kBps, "12.3" Mbps or
			// "1.5" MBps, and the comma swap keeps a dot where the locale formats decimals with a
			// comma.
			when (speedUnit)
			{
				"kbps" -> binding.downloadValueText.text = String.format("%.1f", (speedSample.finalRate * 1000)).replace(",", ".")
				"kBps" -> binding.downloadValueText.text = String.format("%.1f", (speedSample.finalRate * 125)).replace(",", ".")
				"Mbps" -> binding.downloadValueText.text = String.format("%.1f", speedSample.finalRate).replace(",", ".")
				"MBps" -> binding.downloadValueText.text = String.format("%.1f", (speedSample.finalRate * 0.125)).replace(",", ".")
				else -> Log.e("TAG", "ERROR")
			}
		}
	}
}
