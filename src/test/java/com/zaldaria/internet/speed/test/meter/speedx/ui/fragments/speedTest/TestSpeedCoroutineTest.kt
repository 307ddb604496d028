/*
 * Runs the speed-test coroutine on a fragment given a finished three-server list, then checks that
 * it picks the nearest server outside the temporary blacklist and derives average ping and jitter
 * from a scripted ping program. The ping command, the SpeedTestManager singleton and Koin are
 * global, so each is put back after the test.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import result.SpeedResultBinding
import speedtest.SpeedTestSettings

@RunWith(RobolectricTestRunner::class)
class TestSpeedCoroutineTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val defaultPing = SpeedTestSettings.pingCommand

    @After
    fun restore() {
        SpeedTestSettings.pingCommand = defaultPing
        SpeedTestManager.getInstance().reset()
        GlobalContext.stopKoin()
    }

    /**
     * Rows follow the order latitude, longitude, city, country, country code, sponsor, host, so
     * the sponsor sits at index 5.
     */
    private fun server(lat: String, lon: String, sponsor: String) =
        listOf(lat, lon, "City", "Country", "CC", sponsor, "127.0.0.1:9")

    @Test
    fun nearestServerNotBlacklistedIsChosenAndPingGivesAverageAndJitter() {
        // A ping program that answers 10, 14, 12, 18 and 10 ms, one per run
        val count = folder.newFile("count")
        val ping = folder.newFile("ping")
        // Each run reads a counter from the count file (an empty file counts as 0), writes it back
        // plus one and shifts the time list by it, so run n prints the n-th time.
        ping.writeText(
            "#!/bin/sh\nn=$(cat '$count'); n=\${n:-0}; echo \$((n+1)) > '$count'\n" +
                "set -- 10.0 14.0 12.0 18.0 10.0; shift \$n; echo \"64 bytes from host: icmp_seq=1 time=\$1 ms\"\n"
        )
        ping.setExecutable(true)
        SpeedTestSettings.pingCommand = ping.absolutePath

        val fragment = SpeedTestFragment()
        val hosts = SpeedResultBinding()
        hosts.selfLatitude = 0.0
        hosts.selfLongitude = 0.0
        // Port 9 refuses, so download and upload end at once once the server is chosen
        hosts.hostUrls = mapOf(0 to "http://127.0.0.1:9/far/upload", 1 to "http://127.0.0.1:9/near/upload", 2 to "http://127.0.0.1:9/mid/upload")
        hosts.hostDetails = mapOf(0 to server("0", "10", "Far"), 1 to server("0", "0.1", "Near"), 2 to server("0", "1", "Mid"))
        hosts.finished = true
        fragment.hostsHandler = hosts
        // Near is closest at 0.1 degrees but blacklisted, so Mid at 1 degree must win over Far at
        // 10.
        fragment.tempBlackList.add("Near")

        runBlocking { TestSpeedCoroutine(fragment).run() }
        fragment.job.cancel()

        assertEquals("http://127.0.0.1:9/mid/upload", fragment.networkName)
        assertEquals("Mid", fragment.speedSamples[5])
        // One degree of longitude on the equator is about 111.2 km; the distance is in metres,
        // hence the division by 1000.
        assertEquals(111.2, fragment.serverDistance / 1000, 0.5)
        // (10 + 14 + 12 + 18 + 10) / 5 = 12.8 ms, shown as 12; jitter (4 + 2 + 6 + 8) / 4 = 5 ms
        assertEquals(12L, fragment.pingMs)
        assertEquals(5L, fragment.jitterMs)
    }
}
