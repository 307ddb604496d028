/*
 * Checks the start of the app under Robolectric. The test application must be the app's
 * MainApplication, and the DI container must hand out shared singletons. EntranceActivity must
 * then show its entrance fragment and welcome title. Koin is stopped after the test, so the
 * container started with the application is not left running.
 */
package com.zaldaria.internet.speed.test.meter.speedx

import android.os.Looper
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.EntranceActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.splash.EntranceFragment
import di.services.ServiceContainer
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun stopContainer() = GlobalContext.stopKoin()

    @Test
    fun applicationStartsContainerAndEntranceShowsItsScreen() {
        // Robolectric builds the application class the manifest names, so this checks that the
        // manifest names MainApplication.
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        // Singletons come back through any screen's container
        assertSame(ServiceContainer().preferencesStore, ServiceContainer().preferencesStore)

        val activity = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentEntrance)!!
        // The nav host's primary navigation fragment is the screen it currently shows, which must
        // be EntranceFragment.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is EntranceFragment)
        // isShown holds only when the view and all of its parents are visible and attached.
        assertTrue(activity.findViewById<android.widget.TextView>(R.id.welcomeTitle).isShown)
    }
}
