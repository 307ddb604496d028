/*
 * Runs whole speed tests from home's GO button against a SpeedTestServer started on this machine.
 * It checks the gauge, the charts, the result screen and the saved history row. It also checks the
 * path when that server is gone and the step that opens the result after an interstitial. Before
 * each test the device reports GPS on and internet, and the screen's static AnimationState flags
 * are reset. Afterwards the server is stopped, the global SpeedTestSettings are put back, and Koin
 * and the static database are cleared. runUntil advances the looper in step with real time,
 * because the network and ping work runs off the main thread.
 */
package com.zaldaria.internet.speed.test.meter.speedx

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.db.HistoryDatabase
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.viewmodel.HistoryViewModel
import di.services.ServiceContainer
import androidx.navigation.fragment.NavHostFragment
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest.SpeedTestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import speedserver.SpeedTestServer
import speedtest.ui.actions.SpeedTestClickAction
import app.config.AdConfig
import speedtest.SpeedTestSettings
import state.AnimationState
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpeedTestRunTest {
    /**
     * The global settings are read when each test's instance is built, before
     * deviceIsOnlineWithGps changes them, so stop() can put them back.
     */
    private val defaults = listOf(SpeedTestSettings.serverListUrl, SpeedTestSettings.pingHost, SpeedTestSettings.pingCommand)
    /**
     * Kept so that stop() can shut the server down, and null when a test keeps no running server.
     */
    private var server: SpeedTestServer? = null

    @Before
    fun deviceIsOnlineWithGps() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network gets the internet capability, so a capability check on it finds the
        // device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The device's ping program is replaced by the stand-in of this project
        SpeedTestSettings.pingCommand = File("stubs/bin/ping").absolutePath
        // Each test is a new start of the app: its screen flags as at process start
        AnimationState.isRunning = false
        AnimationState.showSpeedometerAnimation = true
        AnimationState.resetSpeedometer = true
    }

    @After
    fun stop() {
        server?.stop()
        SpeedTestSettings.serverListUrl = defaults[0]
        SpeedTestSettings.pingHost = defaults[1]
        SpeedTestSettings.pingCommand = defaults[2]
        GlobalContext.stopKoin()
        HistoryDatabase.instance?.close()
        HistoryDatabase.instance = null
    }

    private fun pointAt(stub: SpeedTestServer) {
        // Both the server list and the ping host are pointed at this local server's port.
        SpeedTestSettings.serverListUrl = stub.serverListUrl()
        SpeedTestSettings.pingHost = "127.0.0.1:" + stub.port()
    }

    /** Runs the main looper in step with the clock until done() holds or the time is up. */
    private fun runUntil(seconds: Long, done: () -> Boolean) {
        // The deadline is measured in nanoseconds of wall-clock time.
        val end = System.nanoTime() + seconds * 1_000_000_000L
        while (!done() && System.nanoTime() < end) {
            // Each round spends 50 ms of real time and 50 ms of looper time, so delayed posts keep
            // pace with the background work.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun goOnHomeMeasuresAgainstTheLocalServerAndOpensTheResult() {
        val stub = SpeedTestServer.start(0, 40.0)
        // The server is stored in the field, so stop() shuts it down even when an assertion fails.
        server = stub
        pointAt(stub)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val home = navHost.childFragmentManager.primaryNavigationFragment as SpeedTestFragment

        home.binding.actionButton.performClick()
        var topSpeed = 0f
        var downloadPoints = 0
        var uploadPoints = 0
        var hostedBy = ""
        // Waits up to 90 seconds and samples the gauge and charts each round, because they move
        // only while the run lasts and the result screen replaces home at its end.
        runUntil(90) {
            // binding can be null once home's view is gone, and sampling is skipped in that case.
            home.binding?.let { b ->
                hostedBy = b.hostedByText.text.toString()
                // The peak over all rounds is kept, not the last reading.
                topSpeed = maxOf(topSpeed, b.speedometer.currentSpeed)
                downloadPoints = maxOf(downloadPoints, b.downloadChart.data?.entryCount ?: 0)
                uploadPoints = maxOf(uploadPoints, b.uploadChart.data?.entryCount ?: 0)
            }
            navHost.navController.currentDestination?.id == R.id.resultFragment
        }

        assertEquals(R.id.resultFragment, navHost.navController.currentDestination?.id)
        assertTrue("gauge moved", topSpeed > 0f)
        assertTrue("charts moved", downloadPoints > 0 && uploadPoints > 0)
        // The nearest of the stand-in's servers to the client's position
        assertTrue(hostedBy, hostedBy.startsWith("Hosted by Loopback Madrid (Spain)"))
        // Lets the result screen finish filling its text before the text is read.
        shadowOf(Looper.getMainLooper()).idle()
        fun shown(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertTrue(shown(R.id.txtDownloadSpeed), shown(R.id.txtDownloadSpeed).removeSuffix("Mbps").toDouble() > 0)
        assertTrue(shown(R.id.txtUploadSpeed), shown(R.id.txtUploadSpeed).removeSuffix("Mbps").toDouble() > 0)
        // The average of the five round trips measured by the ping stand-in, in whole ms; a
        // loopback average under 1 ms is 0, and the code leaves a 0 ms ping label at its "0"
        val ping = home.pingMs!!
        assertEquals(if (ping > 0) "$ping ms" else "0", shown(R.id.txtPing))
        // The measured ping must lie between 0 and 50 ms inclusive.
        assertTrue(ping in 0L..50L)

        val history = (ServiceContainer().historyService as Lazy<*>).value as HistoryViewModel
        var rows: List<HistoryItemTable> = emptyList()
        // observeForever needs no lifecycle owner, so rows arrive as soon as Room delivers them.
        history.historyLiveData.observeForever { rows = it }
        // The row is saved off the main thread, so the check waits up to ten seconds for it.
        runUntil(10) { rows.isNotEmpty() }
        assertEquals(1, rows.size)
        assertEquals(shown(R.id.txtDownloadSpeed), rows[0].downloadData)
        assertEquals(shown(R.id.txtUploadSpeed), rows[0].uploadData)
        // The ping as the result screen shows it, one unit
        assertEquals(shown(R.id.txtPing), rows[0].pingData)
        // The saved network name is the hosted-by text with its "Hosted by" prefix and country
        // removed.
        assertEquals("Loopback Madrid", rows[0].networkData)
    }

    @Test
    fun withTheServerStoppedTheTestEndsOnHome() {
        // The server is started only to learn its URLs and is stopped at once, so every request of
        // the run fails. It is not kept in the field because it is already stopped.
        val stub = SpeedTestServer.start(0)
        pointAt(stub)
        stub.stop()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val home = navHost.childFragmentManager.primaryNavigationFragment as SpeedTestFragment

        home.binding.actionButton.performClick()
        // Waits until the host lookup reports that it has finished.
        runUntil(20) { home.hostsHandler?.finished == true }
        // One more full second of looper and real time lets work posted after the finish run
        // before the checks.
        runUntil(1) { false }

        assertTrue(home.hostsHandler!!.hostUrls.isEmpty())
        assertTrue(home.speedSamples.isEmpty())
        assertEquals(R.id.home, navHost.navController.currentDestination?.id)
        // Home is ready for the next GO: its label is back and a second GO starts a new run
        assertEquals(activity.getString(R.string.start_test), home.binding.actionButton.text.toString())
        // The handler object tells the runs apart, because a second GO must create a new one
        // instead of reusing the finished one.
        val firstRun = home.hostsHandler
        home.binding.actionButton.performClick()
        runUntil(20) { home.hostsHandler !== firstRun && home.hostsHandler?.finished == true }
        assertTrue(home.hostsHandler !== firstRun)
    }

    @Test
    fun withAnInterstitialBeforeTheResultTheResultOpensOnNoFill() {
        // The flag is global, so it is set back to 0 in finally, and later tests see it unchanged
        // even when an assertion fails.
        AdConfig.interstitialFlag = 1
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val home = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
                .childFragmentManager.primaryNavigationFragment as SpeedTestFragment
            // The step after a test's end: the interstitial, then the result
            SpeedTestClickAction(home, 1).invoke()
            shadowOf(Looper.getMainLooper()).idle()
            // With no ad, the result screen still opens after a single idle().
            assertEquals(R.id.resultFragment, activity.navController.currentDestination?.id)
        } finally {
            AdConfig.interstitialFlag = 0
        }
    }
}
