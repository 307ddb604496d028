/*
 * Writes a result's instant rate into the download label, in the unit saved under speedUnitValue,
 * with Mbps as the default.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import android.content.Context
import app.binding.ChartsBaseBinding
import speedtest.SpeedResult
import java.math.BigDecimal
import java.math.RoundingMode

fun SpeedTestFragment.showSpeedValue(result: SpeedResult) {
    if (!isAdded) return

    val context = globalContext
    val sharedPreferences = context.getSharedPreferences("speedUnitPrefs", Context.MODE_PRIVATE)
    val speedUnit = sharedPreferences.getString("speedUnitValue", "Mbps")!!

    with(binding as ChartsBaseBinding) {
        // The rate is rounded to two places before it is converted: 12.499 becomes 12.5, which
        // shows as 12500.0 in kbps, 1562.5 in kBps and 1.5625 in MBps.
        val roundedSpeed = BigDecimal.valueOf(result.instantRate)
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble()

        when (speedUnit) {
            "kbps" -> {
                downloadValueText.text = (roundedSpeed * 1000).toString().replace(",", ".")
            }
            "kBps" -> {
                downloadValueText.text = (roundedSpeed * 125).toString().replace(",", ".")
            }
            "Mbps" -> {
                downloadValueText.text = roundedSpeed.toString().replace(",", ".")
            }
            "MBps" -> {
                downloadValueText.text = (roundedSpeed * 0.125).toString().replace(",", ".")
            }
            else -> {

            }
        }
    }
}
