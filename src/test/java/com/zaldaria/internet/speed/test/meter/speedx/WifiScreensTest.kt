/*
 * Drives MainActivity's Wi-Fi bottom-navigation tabs. It checks which networks their lists show,
 * how the location permission is asked for, and which network the analyzer marks as connected.
 * Each test launches through launchMain, picks a tab with openTab, then puts scan results into the
 * shadow WifiManager and calls the fragment's scan callback by hand. idle runs the main looper
 * with short real sleeps between passes, so work posted back from background threads lands before
 * the assertions. Every test starts with the GPS provider enabled, and Koin is cleared after each
 * one.
 */
package com.zaldaria.internet.speed.test.meter.speedx

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import adapters.WifiAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.vpn.NetworksFragment
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.wifi.WifiAnalyzerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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

/**
 * The Wi-Fi tabs of MainActivity. Robolectric's WifiManager, LocationManager and permissions stand
 * for the device; its WifiManager keeps scan results but never calls a ScanResultsCallback, so the
 * tests deliver "scan results available" themselves, as the system would after a scan.
 */
@RunWith(RobolectricTestRunner::class)
class WifiScreensTest {
    /**
     * Permissions granted on this application's shadow apply to the activity launched afterwards.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun locationOn() {
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Runs before every test, so location being switched off is never the case exercised here.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stopContainer() = GlobalContext.stopKoin()

    @Test
    fun networksListsEachScannedNetworkOnce() {
        // Granted before launch. networksAsksForLocationPermission launches without them to reach
        // the request path.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = launchMain()
        // Results are set after launch but before the tab opens, so the tab's first scan delivery
        // already finds them.
        shadowOf(activity.getSystemService(Context.WIFI_SERVICE) as WifiManager).setScanResults(
            listOf(scan("Home", -45, "[WPA2-PSK-CCMP][ESS]"), scan("Cafe", -65, "[ESS]"), scan("Office", -55, "[WPA2-EAP][ESS]"))
        )
        val fragment = openTab(activity, R.id.coverage) as NetworksFragment

        // Delivering the same three results twice must still give three rows and three wifiList
        // entries. A repeated delivery must not add networks again.
        repeat(2) {
            // The !! fails if opening the tab registered no callback.
            fragment.scanResultsCallback!!.onScanResultsAvailable()
            idle()
        }

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows keep the scan order as given, not signal order: the levels -45, -65 and -55 would
        // otherwise put Office before Cafe.
        assertEquals(listOf("Home", "Cafe", "Office"), (list.adapter as WifiAdapter).currentList.map { it.ssid })
        // A row shows the name, the "connected" text (none here) and the security
        assertEquals(listOf("Home", "", "[WPA2-PSK-CCMP][ESS]"), texts(list.getChildAt(0)))
        // wifiList on the activity holds the same three networks, not six after two deliveries.
        assertEquals(3, activity.wifiList.size)
    }

    @Test
    fun networksAsksForLocationPermission() {
        // Nothing granted, so opening the tab must issue a permission request.
        val activity = launchMain()
        openTab(activity, R.id.coverage)

        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The ask counter is read back through a new ServiceContainer's preferences store. After
        // one ask it holds 1.
        val prefs = di.services.ServiceContainer().preferencesStore.sharedPreferences
        assertEquals(1, prefs.getInt("firstTimeAskingPermission", 0))
    }

    @Test
    fun networksThirdAskShowsLocationDialogLeadingToSettings() {
        // Seeding the counter at 2 before launch makes opening the tab the third ask. That ask
        // shows the dialog rather than a system permission request.
        di.services.ServiceContainer().preferencesStore.setFirstTimeAskingPermission(2)
        val activity = launchMain()
        openTab(activity, R.id.coverage)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The positive button leads out to the system settings screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The data is "package:" followed by this app's package name, which opens its details page
        // in settings.
        assertEquals("package:" + activity.packageName, intent.data.toString())
    }

    @Test
    fun analyzerShowsConnectedNetworkAndScanResults() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Wi-Fi is reported connected. Below, the connection info names Home, which is also the
        // first scan result.
        shadowOf(connectivity).setNetworkInfo(
            ConnectivityManager.TYPE_WIFI,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Home")
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
        val activity = launchMain()
        shadowOf(activity.getSystemService(Context.WIFI_SERVICE) as WifiManager).setScanResults(
            listOf(scan("Home", -45, "[WPA2-PSK-CCMP][ESS]"), scan("Cafe", -65, "[ESS]"))
        )
        val fragment = openTab(activity, R.id.realtime) as WifiAnalyzerFragment

        (fragment.scanCallbackFactory() as WifiManager.ScanResultsCallback).onScanResultsAvailable()
        // Polls up to 250 passes until imageView3 shows, since the analyzer's update comes back
        // from a background thread.
        idle { activity.findViewById<View>(R.id.imageView3).visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imageView1).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imageView3).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.imageView2).visibility)
        // single() fails unless exactly one network, Home here, is marked connected.
        val connected = activity.wifiList.single { it.isConnected }
        assertEquals("Home", connected.ssid)
        assertEquals(activity.getString(R.string.connected), connected.connectionLabel)
        assertEquals(2, activity.wifiList.size)
        // A second later the full-screen ad dialog opens, and closes as no ad is served
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A null lookup means the dialog was already dismissed and removed from the child fragment
        // manager.
        assertNull(fragment.childFragmentManager.findFragmentByTag("DETAILS_NATIVE_FULL_SCREEN_DIALOG_TAG"))
    }

    private fun launchMain(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // One idle after setup lets startup work posted to the main looper finish before views are
        // touched.
        return controller.setup().get().also { idle() }
    }

    private fun openTab(activity: MainActivity, id: Int): Fragment {
        // Setting selectedItemId acts like a tap on that item, so the navigation listener runs as
        // for a user.
        activity.findViewById<BottomNavigationView>(R.id.bnvContainerMain).selectedItemId = id
        idle()
        // single() fails unless the activity hosts exactly one NavHostFragment.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun scan(ssid: String, level: Int, capabilities: String): ScanResult =
        ShadowScanResult.newInstance(ssid, "00:11:22:33:44:" + (50 - level), capabilities, level, 2412)

    /**
     * Unlike StartApp's helper, this keeps hidden and empty texts, so a row's empty connected
     * label still appears as "" in its place.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // Runs the main looper for about a second, or until done() holds (up to five seconds), for
    // work coming back from background threads
    private fun idle(done: (() -> Boolean)? = null) {
        // The real sleep lets background threads post their results. idle() alone only runs what
        // is already queued.
        repeat(if (done == null) 50 else 250) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns right after the first pass where done holds, skipping the remaining sleeps.
            if (done?.invoke() == true) return
            Thread.sleep(20)
        }
    }
}
