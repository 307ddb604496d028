/*
 * Walks MainActivity's shell: it must open on the speed test home, and each other bottom tab must
 * show its own screen. Back from a tab returns home, and the toolbar's VIP item opens the premium
 * offer dialog. Each idle() runs the main looper for one second of its clock, so navigation and
 * short timed posts complete. After the test the static history database is closed and cleared and
 * Koin is stopped, so the next test starts with neither.
 */
package com.zaldaria.internet.speed.test.meter.speedx

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.FragmentdailoguPremium
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.history.HistoryFragment
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest.SpeedTestFragment
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.vpn.NetworksFragment
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.wifi.WifiAnalyzerFragment
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.db.HistoryDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @After
    fun stop() {
        // The database is closed before the static is cleared, so its open handle does not outlive
        // the test.
        HistoryDatabase.instance?.close()
        HistoryDatabase.instance = null
        GlobalContext.stopKoin()
    }

    @Test
    fun tabsShowTheirScreensVipOpensPremiumAndBackReturnsHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentMain) as NavHostFragment
        // current() reads the fragment again on every call, because each navigation replaces the
        // primary fragment.
        fun current() = host.childFragmentManager.primaryNavigationFragment
        assertTrue(current() is SpeedTestFragment)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bnvContainerMain)
        assertEquals(4, bottomNav.menu.size())

        // Each pair is a tab's menu id and the fragment class that tab must show. Setting
        // selectedItemId acts like a tap on that tab.
        for ((tab, screen) in listOf(
            R.id.realtime to WifiAnalyzerFragment::class.java,
            R.id.coverage to NetworksFragment::class.java,
            R.id.history to HistoryFragment::class.java,
        )) {
            bottomNav.selectedItemId = tab
            idle()
            assertTrue(screen.isInstance(current()))
            // Back from a tab returns home
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            assertTrue(current() is SpeedTestFragment)
        }

        // On home the toolbar offers VIP; tapping it opens the premium offer
        val toolbar = activity.binding.toolbar
        assertTrue(toolbar.menu.findItem(R.id.vip).isVisible)
        // performIdentifierAction runs the VIP item as if it were tapped, going through the
        // toolbar's menu handling.
        toolbar.menu.performIdentifierAction(R.id.vip, 0)
        idle()
        // The premium dialog is looked for among all of the nav host's child fragments, not only
        // the primary one.
        assertTrue(host.childFragmentManager.fragments.any { it is FragmentdailoguPremium })
    }

    /**
     * Unlike a plain idle(), idleFor also moves the looper clock by one second, so tasks posted
     * with a delay of up to a second run as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
