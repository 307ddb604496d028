/*
 * Checks what the result screen shows and how its retry, share and ad paths behave. It also checks
 * the wifi signal bar and the history tab's list, ad row, delete and empty state. Helpers launch
 * MainActivity, open a tab or the result screen, and poll the looper while Room works off the main
 * thread. Teardown stops Koin and drops the static database, so each test starts with an empty
 * history.
 */
package com.zaldaria.internet.speed.test.meter.speedx

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import adapters.HistoryAdapter
import app.binding.FrameBinding
import app.binding.HistoryItemBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.db.HistoryDatabase
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.viewmodel.HistoryViewModel
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.result.ResultFragment
import di.services.ServiceContainer
import java.net.Inet4Address
import java.time.Duration
import java.net.NetworkInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo
import resultactions.ResultAction

/**
 * The result screen and the history tab of MainActivity, with Robolectric's SQLite under Room.
 * Rows are saved the way a finished speed test saves them (HistoryViewModel.insertHistory), and
 * the result screen is opened the way the test opens it (navTotSpeedTest with its bundle).
 */
@RunWith(RobolectricTestRunner::class)
class ResultHistoryTest {
    @After
    fun tearDown() {
        GlobalContext.stopKoin()
        // The database is kept in a static; the next test has a new application and files
        HistoryDatabase.instance?.close()
        HistoryDatabase.instance = null
    }

    @Test
    fun historyListsTestsNewestFirstWithTheAdRowAndDeletesOne() {
        // Remote config's defaults, as the entrance screen sets them: ads on
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        val activity = launchMain()
        // The container holds historyService as a Lazy, and its value is the HistoryViewModel
        // whose rows the history tab lists.
        val viewModel = (ServiceContainer().historyService as Lazy<*>).value as HistoryViewModel
        viewModel.insertHistory(HistoryItemTable(0, "3.1Mbps", "10.5Mbps", "14-12-2026", "40Ms", "First server"))
        // The first insert is given time to finish before the second starts, which fixes the save
        // order that the newest-first check relies on.
        idle()
        viewModel.insertHistory(HistoryItemTable(0, "6.2Mbps", "20.5Mbps", "15-12-2026", "20Ms", "Second server"))
        openTab(activity, R.id.history)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Three rows are expected: the two saved tests plus the ad row that the list adds.
        idle { (list.adapter as HistoryAdapter).currentList.size == 3 }

        val rows = (list.adapter as HistoryAdapter).currentList
        // The rows are newest first with the ad row between the two tests, and the ad row's
        // networkData is empty.
        assertEquals(listOf("Second server", "", "First server"), rows.map { it.networkData })
        // The ad row is told apart from the tests by its id of -500.
        assertEquals(-500, rows[1].id)
        // The ad row is in place; the history ad is asked for, and with none to be had its frame
        // stays hidden
        assertEquals(View.GONE, DataBindingUtil.getBinding<FrameBinding>(list.getChildAt(1))!!.frameLayout.visibility)
        assertFalse(ServiceContainer().adsConfig.isInterstitialAdLoading)
        val newest = DataBindingUtil.getBinding<HistoryItemBinding>(list.getChildAt(0))!!
        // Each field of the newest row lands in its own text view exactly as it was saved, with no
        // reformatting.
        assertEquals(listOf("Second server", "15-12-2026", "20.5Mbps", "6.2Mbps", "20Ms"),
            listOf(newest.networkText, newest.dateText, newest.downloadText, newest.uploadText, newest.pingText).map { it.text.toString() })
        assertTrue(list.isShown)

        newest.deleteButton.performClick()
        idle { (list.adapter as HistoryAdapter).currentList.size == 2 }
        // After the delete, the ad row follows the one remaining test.
        assertEquals(listOf("First server", ""), (list.adapter as HistoryAdapter).currentList.map { it.networkData })
    }

    @Test
    fun historyWithNoTestsShowsTheEmptyState() {
        val activity = launchMain()
        openTab(activity, R.id.history)
        idle()
        assertTrue(activity.findViewById<View>(R.id.emptyImage).isShown)
        // The list is GONE when empty, not merely covered by the image, so it takes no space in
        // the layout.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun resultShowsTheTestAndRetryOpensThePremiumScreen() {
        val activity = openResult()
        val texts = listOf(R.id.txtDate, R.id.txtDownloadSpeed, R.id.txtUploadSpeed, R.id.txtPing, R.id.txtJitter, R.id.txtNetwork)
            .map { activity.findViewById<TextView>(it).text.toString() }
        // The bare numbers from the bundle gain an "Mbps" suffix on screen, while ping and jitter
        // are shown exactly as they were passed.
        assertEquals(listOf("15-12-2026", "45.2Mbps", "12.1Mbps", "23Ms", "4", "Test server"), texts)
        // The local address reads in its own byte order (192.168.1.5, not 5.1.168.192)
        val first = NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }.firstOrNull { !it.isLoopbackAddress }
        // The check runs only when the first non-loopback address is IPv4, so on a machine with no
        // such address, or with IPv6 first, it is skipped.
        if (first is Inet4Address) {
            assertEquals(first.hostAddress, activity.findViewById<TextView>(R.id.txtLocalIp).text.toString())
        }

        activity.findViewById<View>(R.id.btnRetry).performClick()
        idle()
        assertEquals(R.id.fragmentNewPremium, activity.navController.currentDestination?.id)
        // For a user who is not premium, retry opens the premium screen with its
        // "isInterstititals" argument set to "ad".
        assertEquals("ad", activity.navController.currentBackStackEntry?.arguments?.getString("isInterstititals"))
    }

    @Test
    fun resultAdIsAskedForAndDestroyedWithTheScreen() {
        val activity = openResult()
        // With no ad to be had, the ad slot is hidden
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adsPlaceHolder).visibility)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentMain)!!
        val result = host.childFragmentManager.primaryNavigationFragment as ResultFragment
        var destroyed = false
        // The fragment's ad manager is given a NativeAd whose destroy only sets a flag, which
        // shows whether leaving the screen destroys the ad.
        result.adManager.nativeAd = object : NativeAd() {
            override fun destroy() { destroyed = true }
        }
        // Retry navigates away from the result screen, which tears the fragment down.
        activity.findViewById<View>(R.id.btnRetry).performClick()
        idle()
        assertTrue(destroyed)
    }

    @Test
    fun aResultScreenWithNoContextHasNoWifiManager() {
        // The ResultFragment is never attached, so it has no context, and invoking the action then
        // yields null instead of throwing.
        assertNull(ResultAction(ResultFragment(), 1)())
    }

    @Test
    fun wifiSignalBarFollowsTheConnectedNetworksLevel() {
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before the result screen opens, so it is already in place when
        // the screen reads the wifi state.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setNetworkInfo(
            ConnectivityManager.TYPE_WIFI,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Home") })
        // Cafe has the stronger signal at -35, so the bar can show Home's -45 only if the app
        // matches the connected SSID instead of taking the strongest network.
        shadowOf(wifi).setScanResults(listOf(
            ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:66", "[ESS]", -35, 2412),
            ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "[ESS]", -45, 2412)
        ))
        val activity = openResult()
        val bar = activity.findViewById<SeekBar>(R.id.wifiSignalProgress)
        // -45 dBm is in the -50..-40 band
        idle { bar.progress == 66 }
        assertEquals(66, bar.progress)
    }

    @Test
    fun retryTakesAPremiumUserHome() {
        // The flag is set before MainActivity launches, so the result screen sees the premium flag
        // from the start.
        ServiceContainer().preferencesStore.setPremium(true)
        val activity = openResult()
        activity.findViewById<View>(R.id.btnRetry).performClick()
        idle()
        // A premium user's retry goes home instead of to the premium screen.
        assertEquals(R.id.home, activity.navController.currentDestination?.id)
    }

    @Test
    fun shareSendsTheResultAsText() {
        val activity = openResult()
        val menu = activity.binding.toolbar.menu
        assertTrue(activity.binding.toolbar.isShown && menu.findItem(R.id.topRightAction).isVisible)
        menu.performIdentifierAction(R.id.topRightAction, 0)
        idle()
        // The top-right action opens a bottom sheet, and ShadowDialog returns the dialog shown
        // most recently.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.btnShareResult)!!.performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The whole shared text is passed as the failure message, so a failing check shows what
        // was actually sent.
        listOf("15-12-2026", "45.2Mbps", "12.1Mbps", "23Ms", "Test server").forEach { assertTrue(text, text.contains(it)) }
    }

    private fun openResult(): MainActivity {
        val activity = launchMain()
        // Every value is a string: the speeds have no unit, while ping already has its "Ms".
        val result = Bundle().apply {
            putString("uploadData", "12.1")
            putString("downloadData", "45.2")
            putString("pingData", "23Ms")
            putString("jitterData", "4")
            putString("dateData", "15-12-2026")
            putString("networkData", "Test server")
        }
        // The helper fails at once unless navigating to navTotSpeedTest with this bundle lands on
        // resultFragment.
        activity.navController.navigate(R.id.navTotSpeedTest, result)
        idle()
        assertEquals(R.id.resultFragment, activity.navController.currentDestination?.id)
        return activity
    }

    private fun launchMain(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // setup() takes the activity to resumed, and idle() then lets its first navigation and
        // posts settle.
        return controller.setup().get().also { idle() }
    }

    private fun openTab(activity: MainActivity, id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bnvContainerMain).selectedItemId = id
        idle()
    }

    // Room works on its own threads: run the main looper (and its clock) for about a second, or
    // until done() holds (up to five seconds, for slow machines)
    private fun idle(done: (() -> Boolean)? = null) {
        // Fifty rounds of 20 ms looper time make about one second. When done() is given, 250
        // rounds cap the wait at five seconds of looper time.
        repeat(if (done == null) 50 else 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done?.invoke() == true) return
            // The real sleep gives Room's background threads wall-clock time to finish, which
            // advancing the looper clock alone cannot give them.
            Thread.sleep(20)
        }
    }
}
