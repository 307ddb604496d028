/*
 * Waits for the fragment's host handler to finish, picks the nearest server that is not
 * blacklisted, and builds a download test and an upload test from that server's URL. A polling
 * loop then pings five times to get an average and jitter. It starts download once ping is marked
 * finished, and upload once download is. The SpeedTestState flags and the fragment's fields are
 * shared state: each pass reads the started and finished flags, latches finished flags from the
 * tests, and posts UI updates on the main dispatcher under the fragment's job. The run ends after
 * CallbackDispatcher(6) once upload finishes, or early on a host timeout or with no usable server.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import android.location.Location
import android.util.Log
import app.delegates.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import speedtest.SpeedResult
import speedtest.SpeedSample
import speedtest.SpeedTestSettings
import state.SpeedTestState

/**
 * Runs one test in order: pick the nearest server, ping, download, then upload, with progress
 * passed through the shared SpeedTestState flags.
 */
class TestSpeedCoroutine(private val outerFragment: SpeedTestFragment) {

    /**
     * Ping target, read from SpeedTestSettings each time the ping stage begins.
     */
    private var pingHost = ""
    /**
     * Holds only successful ping results; failures, returned as -1, are left out.
     */
    private var pingSamples = mutableListOf<Long>()
    private var pingIndex = 0
    /**
     * Countdown of 100 ms waits for the host list.
     */
    private var remainingTicks = 0

    suspend fun run() {
        var hasMinDistance: Double
        var closestDistance: Double
        var tempDistance: Double
        var tempIndex: Int
        lateinit var downloadTest: SpeedResult
        lateinit var uploadTest: SpeedSample
        lateinit var downloadRates: MutableList<Double>
        lateinit var uploadRates: MutableList<Double>

        // 600 ticks of 100 ms give roughly 60 seconds before giving up on the host list.
        remainingTicks = 6 * 100
        // Wait for the host list, then pick the closest server that is not blacklisted
        while (true) {
            if (outerFragment.hostsHandler?.finished!!) {
                val hostsHandler = outerFragment.hostsHandler
                val tempServers = hostsHandler?.hostUrls
                val serverDetails = hostsHandler?.hostDetails
                // Missing own coordinates fall back to 0.0, so distances are then measured from
                // latitude 0, longitude 0.
                val source_latitude = hostsHandler?.selfLatitude ?: 0.0
                val source_longitude = hostsHandler?.selfLongitude ?: 0.0
                tempIndex = -1
                // Only a server closer than this many metres can be chosen; if none is, tempIndex
                // stays -1, which no server has.
                hasMinDistance = 1.9349458E7
                closestDistance = 0.0
                if (tempServers != null && serverDetails != null) {
                    for (i in tempServers.keys) {
                        // Each details list is read by position: 0 and 1 are latitude and
                        // longitude, 5 is matched against the blacklist, and 6 is logged below.
                        if (outerFragment.tempBlackList.contains(serverDetails[i]!![5])) continue
                        val source = Location("Source")
                        source.latitude = source_latitude
                        source.longitude = source_longitude
                        val details = serverDetails[i]!!
                        val dest = Location("Dest")
                        dest.latitude = details[0].toDouble()
                        dest.longitude = details[1].toDouble()
                        // distanceTo gives metres as a Float.
                        tempDistance = source.distanceTo(dest).toDouble()
                        // Overwritten for each server here, then set to the closest distance at
                        // the end of the scan.
                        outerFragment.serverDistance = tempDistance
                        // The comparison is strict, so on equal distances the first key seen in
                        // iteration order is kept.
                        if (hasMinDistance > tempDistance) {
                            hasMinDistance = tempDistance
                            closestDistance = tempDistance
                            tempIndex = i
                        }
                    }

                    // With no server chosen, key -1 is looked up and is absent, giving
                    // "Unknown".
                    outerFragment.networkName = tempServers[tempIndex] ?: "Unknown"

                    // An empty details list ends the run at the return below, as a timeout does.
                    outerFragment.speedSamples = serverDetails[tempIndex] ?: ArrayList()
                    Log.d("servierName", outerFragment.speedSamples.toString())
                }
                outerFragment.serverDistance = closestDistance

                if (outerFragment.speedSamples.isNotEmpty()) {
                    // UI work is launched on Main with the fragment's job, so cancelling that job
                    // also cancels these updates.
                    CoroutineScope(Dispatchers.Main + outerFragment.job).launch {
                        outerFragment.setHostedByLabel()
                    }
                    downloadRates = ArrayList()
                    uploadRates = ArrayList()
                    Log.d(
                        "MyTag",
                        "testSpeed: " + (outerFragment.speedSamples as MutableList<String>)[6].replace(":8080", "")
                    )
                    val fileUrl = outerFragment.networkName
                    // The download test uses the server URL without its last path segment
                    val downloadUrl =
                        fileUrl.replace(fileUrl.split("/")[outerFragment.networkName.split("/").size - 1], "")
                    downloadTest = SpeedResult()
                    downloadTest.timeout = 15
                    downloadTest.url = downloadUrl
                    // The upload test gets the full URL, including the last segment.
                    uploadTest = SpeedSample(outerFragment.networkName)
                    val serverUrl = outerFragment.networkName
                    Log.d(
                        "servierName",
                        "testSpeed: " + serverUrl.replace(
                            serverUrl.split("/")[outerFragment.networkName.split("/").size - 1], ""
                        )
                    )
                    Log.d("servierName", "testSpeed: " + outerFragment.networkName)
                    // This break is the only way into the second loop, so downloadTest and
                    // uploadTest are always assigned before that loop reads them.
                    break
                } else {
                    CoroutineScope(Dispatchers.Main + outerFragment.job).launch {
                        outerFragment.resetSpeedLabels()
                    }
                    // Returns without touching any SpeedTestState flag.
                    return
                }
            } else {
                remainingTicks--
                delay(100)
                if (remainingTicks <= 0) {
                    CoroutineScope(Dispatchers.Main + outerFragment.job).launch {
                        outerFragment.resetSpeedLabels()
                    }
                    // On timeout, the fragment's host handler is cleared before returning.
                    outerFragment.hostsHandler = null
                    return
                }
            }
        }
        while (true) {
            // Runs once while isPingStarted is false. It blocks for about five seconds: five
            // pings, each followed by a one-second delay.
            if (!SpeedTestState.isPingStarted) {
                pingSamples = mutableListOf()
                pingHost = SpeedTestSettings.pingHost
                pingIndex = 0
                while (pingIndex < 5) {
                    val pingResult = outerFragment.ping(pingHost)
                    if (pingResult != -1L) {
                        pingSamples.add(pingResult)
                    }
                    delay(1000L)
                    pingIndex++
                }
                // With no successful sample, the average is NaN and toInt gives 0, so the ping
                // display below is skipped.
                val averagePing = pingSamples.average().toInt()
                // Jitter is the mean absolute difference between consecutive samples
                val jitter = if (pingSamples.size <= 1) {
                    -1L
                } else {
                    val size = pingSamples.size
                    var totalDiff = 0L
                    for (index in 1 until size) {
                        totalDiff += Math.abs(pingSamples[index] - pingSamples[index - 1])
                    }
                    // For samples 20000, 25000 and 22000, the differences are 5000 and 3000, so
                    // jitter is 8000 / 2 = 4000. Divided by 1000, that stores 4 in jitterMs.
                    totalDiff / (pingSamples.size - 1)
                }
                outerFragment.pingMs = averagePing / 1000L
                outerFragment.jitterMs = jitter / 1000L
                SpeedTestState.isPingStarted = true
                // Setting the fragment's finished flag is what latches isPingFinished further down
                // in this same pass.
                outerFragment.finished = true
                Log.d("MyTag", "Ping: " + averagePing / 1000 + " ms, Jitter: " + jitter / 1000 + " ms")
            }
            if (SpeedTestState.isPingFinished && !SpeedTestState.isDownloadStarted) {
                // Starts on the pass after ping is latched as finished, and only once, because of
                // the started flag.
                downloadTest.start()
                SpeedTestState.isDownloadStarted = true
            }
            if (SpeedTestState.isDownloadFinished && !SpeedTestState.isUploadStarted) {
                uploadTest.start()
                SpeedTestState.isUploadStarted = true
            }
            if (SpeedTestState.isPingFinished) {
                // Shown again on every pass after ping finishes, unless the value is 0.
                outerFragment.pingMs?.let { pingTime ->
                    if (pingTime != 0L) {
                        CoroutineScope(Dispatchers.Main + outerFragment.job).launch {
                            outerFragment.showPingTime(pingTime)
                        }
                    }
                }
            }
            if (SpeedTestState.isPingFinished) {
                if (SpeedTestState.isDownloadFinished) {
                    Log.d("MyTag", "downloadTestFinished: finished")
                    // A final rate of 0.0 is not shown.
                    if (downloadTest.finalRate != 0.0) {
                        CoroutineScope(Dispatchers.Main + outerFragment.job).launch {
                            outerFragment.showSpeedValue(downloadTest)
                        }
                    }
                } else {
                    Log.d("MyTag", "downloadTestFinished: started")
                    // Records one instant rate per pass while download runs. Nothing else in this
                    // code reads the list.
                    downloadRates.add(downloadTest.instantRate)
                    CoroutineScope(Dispatchers.Main + outerFragment.job).launch {
                        SpeedResultUpdate(outerFragment, downloadTest).run()
                    }
                }
            }
            // Sends an upload update on every pass once download has finished, including the
            // passes before upload itself finishes.
            if (SpeedTestState.isDownloadFinished) {
                CoroutineScope(Dispatchers.Main + outerFragment.job).launch {
                    SpeedSampleUpdate(outerFragment, uploadTest, uploadRates).run()
                }
            }
            // The end condition reads uploadTest.finished directly, not isUploadFinished.
            if (SpeedTestState.isPingFinished && SpeedTestState.isDownloadFinished && uploadTest.finished) {
                CoroutineScope(Dispatchers.Main + outerFragment.job).launch {
                    CallbackDispatcher(6, outerFragment).invoke(null)
                }
                return
            }
            // These latches only affect the start checks on the next pass, so each stage starts at
            // least one poll after the one before it finishes.
            if (outerFragment.finished) {
                SpeedTestState.isPingFinished = true
            }
            if (downloadTest.finished) {
                SpeedTestState.isDownloadFinished = true
            }
            if (uploadTest.finished) {
                SpeedTestState.isUploadFinished = true
            }
            // After the ping block runs, isPingFinished is already set in the same pass, so the
            // 100 ms delay is used from then on.
            if (SpeedTestState.isPingStarted && !SpeedTestState.isPingFinished) {
                delay(300)
            } else {
                delay(100)
            }
        }
    }
}
