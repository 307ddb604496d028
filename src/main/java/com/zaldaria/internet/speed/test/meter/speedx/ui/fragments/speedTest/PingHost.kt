package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import java.io.BufferedReader
import java.io.InputStreamReader
import speedtest.SpeedTestSettings

// Pings the host once; returns the reported time in microseconds (ms multiplied by 1000), or -1 on
// failure.
fun pingHost(host: String): Long {
    var process: Process? = null
    try {
        // The array form passes the host as a single argument, with no shell parsing.
        process = Runtime.getRuntime().exec(arrayOf(SpeedTestSettings.pingCommand, "-c", "1", host))
        process.waitFor()
        if (process.exitValue() == 0) {
            val output = BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8)).readText()
            val regex = Regex("time=(\\d+(?:\\.\\d+)?)")
            val matchResult = regex.find(output)
            val time = matchResult?.groupValues?.get(1)?.toDoubleOrNull()
            // A reply of "time=12.34" yields 12340; no match or an unparsable number yields -1.
            return time?.times(1000)?.toLong() ?: -1
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Ends the process and closes its streams, whichever way the ping went
        process?.destroy()
    }
    return -1
}
