/*
 * Reads the test thread's instantRate at the moment it runs, converts it once, and gives that same
 * value to the gauge, the text and the chart.
 */
package tasks

import android.content.Context
import app.binding.ChartsBaseBinding
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest.SpeedTestFragment
import speedtest.SpeedResult
import speedtest.SpeedSample

/**
 * Shows a test's speed on the home screen some time after it was measured: kind 2 the download
 * test (value a SpeedResult), kind 3 the upload test (value a SpeedSample). The gauge moves to the
 * speed, the live value shows it and the test's chart gets a point. The speed is read when this
 * runs and shown in the saved unit.
 */
class DelayedTask(val kind: Int, val fragment: SpeedTestFragment, val value: Any) : () -> Unit {
    override fun invoke() {
        // The task may run after the fragment has left its activity; then nothing is touched.
        if (!fragment.isAdded) return
        val binding = fragment.binding as ChartsBaseBinding
        // Any kind other than 2 is read as an upload test.
        val speed = if (kind == 2) (value as SpeedResult).instantRate else (value as SpeedSample).instantRate
        val speedUnit = fragment.globalContext.getSharedPreferences("speedUnitPrefs", Context.MODE_PRIVATE)
            .getString("speedUnitValue", "Mbps")!!
        // The speed is in Mbps: kbps ×1000, kBps ×125, MBps ×0.125.
        val shown = when (speedUnit) {
            "kbps" -> speed * 1000
            "kBps" -> speed * 125
            "MBps" -> speed * 0.125
            else -> speed
        }
        // Example: 50 Mbps shows as 50,000 in kbps, 6,250 in kBps and 6.25 in MBps. An unknown
        // unit shows the Mbps value unchanged.
        binding.speedometer.speedTo(shown.toFloat())
        // Two decimals; a locale that writes a decimal comma gets a point instead, so "6,25" shows
        // as "6.25".
        binding.currentSpeedText.text = String.format("%.2f", shown).replace(",", ".")
        if (kind == 2) {
            fragment.addDownloadSample(shown.toFloat())
        } else {
            fragment.addUploadSample(shown.toFloat())
        }
    }
}
