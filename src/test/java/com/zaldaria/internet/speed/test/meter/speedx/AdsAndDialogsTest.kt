/*
 * Robolectric tests of how screens, dialogs and ad slots behave when no ad arrives. The screens
 * covered are the app-open screen (InterstitalActivity), the exit dialogs, the GPS dialog and the
 * ads loading dialog, along with native and interstitial slots. Each test builds its activity or
 * fragment, then calls idle() so that posted work and navigation settle before any assertion.
 * Several tests first load remote_config_defaults so that the ads switch reads as on. Koin's
 * global container is stopped after every test, so no container outlives the test that started it.
 */
package com.zaldaria.internet.speed.test.meter.speedx

import adlisteners.AdResultListener
import ads.DefaultHelper
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.binding.AppButtonTextBinding
import app.binding.CardItemBinding
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigFactory
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.enums.NativeType
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.EntranceActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.InterstitalActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.AdsLoadingDialogue
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.ExitDialogueFragment
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.ExitSmallDialogFragment
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.GPSDialogFragment
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest.SpeedTestFragment
import di.services.ServiceContainer
import interstitial.InterstitialListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import org.robolectric.Shadows.shadowOf
import placements.AdPlacements
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsAndDialogsTest {
    @After
    fun stop() = GlobalContext.stopKoin()

    /**
     * Runs every task already due on the paused main looper without moving its clock, so tasks
     * posted with a delay stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds a bare AppCompatActivity and takes it through setup() to resumed. It hosts the
     * dialogs and ad slots that need no app screen.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun backToTheForegroundOpensTheAppOpenScreenWhichClosesItselfAndReturns() {
        // Loads the defaults the entrance would set, so "ads_enabled" is read from
        // remote_config_defaults.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        // The app starts at the entrance, which starts the app-open manager
        Robolectric.buildActivity(EntranceActivity::class.java).setup()
        // The controller is kept as well as the activity, so the test can step MainActivity
        // through pause, stop, start and resume on its own.
        val controller = mainController()
        val main = controller.setup().get()
        idle()
        // Drains any start intent MainActivity queued at launch, so the next read sees only what
        // the return to the foreground starts.
        shadowOf(main).nextStartedActivity
        // To the background and back: the process lifecycle reports stop, then start
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // In each direction the activity's callbacks run first and the process lifecycle event
        // follows. The app-open manager therefore sees the app go away and come back while
        // MainActivity is started again.
        controller.pause().stop()
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        controller.start()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        controller.resume()
        // The return to the foreground must start the app-open screen from MainActivity.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(InterstitalActivity::class.java.name, started.component?.className)
        // The screen is built from the very intent MainActivity sent, so it runs with whatever
        // extras that intent carries.
        val screen = Robolectric.buildActivity(InterstitalActivity::class.java, started).setup().get()
        idle()
        // The app-open screen has finished itself while MainActivity is left running, so the user
        // is back where they were.
        assertTrue(screen.isFinishing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun appOpenScreenAsksForTheAdAndClosesItselfOnNoFill() {
        // Ads are on, as the entrance leaves remote config
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        // No intent is passed here, so Robolectric supplies a default one.
        val screen = Robolectric.buildActivity(InterstitalActivity::class.java).setup().get()
        idle()
        // A single idle() is enough for the screen to give up on the ad and finish.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun appOpenScreenOfAPremiumUserAsksNothingAndClosesAfterSevenSeconds() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        // A fresh ServiceContainer reaches the same preferences store the screen reads, so the
        // screen sees this premium flag.
        ServiceContainer().preferencesStore.setPremium(true)
        val screen = Robolectric.buildActivity(InterstitalActivity::class.java).setup().get()
        idle()
        // The screen is still open after idle(), so its close must be a timed post that idle()
        // leaves pending.
        assertFalse(screen.isFinishing)
        // Moving the looper clock by seven seconds runs that timed close.
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun exitScreenShowsItsButtonsAfterNoFillAndStayClosesIt() {
        val activity = host()
        // A NavHostFragment is added by hand and given a graph with two destinations. This lets
        // navigate() reach the exit fragment and gives it a home destination to return to.
        val navHost = NavHostFragment()
        // commitNow runs the transaction at once, so the host has been created before its
        // navController is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        // Home is a plain Fragment, because the test only checks that navigation comes back to its
        // id.
        graph.addDestination(FragmentNavigator.Destination(fragments).apply { id = R.id.home; setClassName(Fragment::class.java.name) })
        graph.addDestination(FragmentNavigator.Destination(fragments).apply { id = R.id.exitDialogueFragment; setClassName(ExitDialogueFragment::class.java.name) })
        graph.setStartDestination(R.id.home)
        nav.graph = graph
        nav.navigate(R.id.exitDialogueFragment)
        idle()
        // The fragment on screen is the nav host's primary navigation fragment.
        val exit = navHost.childFragmentManager.primaryNavigationFragment as ExitDialogueFragment
        // The binding is cast to the class whose frame and buttons are checked below.
        val binding = exit.binding as CardItemBinding
        // The exit ad got no fill: its slot is hidden and both buttons are back
        assertEquals(View.GONE, binding.frameLayout.visibility)
        assertTrue(binding.stayButton.isShown && binding.exitButton.isShown)
        // Stay must pop the exit destination, which leaves the graph on home.
        binding.stayButton.performClick()
        idle()
        assertEquals(R.id.home, nav.currentDestination?.id)
    }

    /**
     * Builds a MainActivity controller without running any lifecycle step, so each caller decides
     * how far to drive it.
     */
    private fun mainController() = Robolectric.buildActivity(MainActivity::class.java)

    @Test
    fun smallExitDialogExitButtonFinishesTheTaskBeforeEndingTheProcess() {
        val main = mainController().setup().get()
        // Opens the small exit dialog directly through the navController that MainActivity
        // exposes.
        main.navController.navigate(R.id.exitSmallDialogFragment)
        idle()
        // single() fails the test unless MainActivity holds exactly one NavHostFragment.
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val dialog = host.childFragmentManager.fragments.filterIsInstance<ExitSmallDialogFragment>().single()
        // The process end is refused here, so the test's own JVM keeps running
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check passes, so installing this manager and the click's
            // other work are not refused.
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            dialog.binding!!.exitButton.performClick()
        } catch (e: SecurityException) {
        } finally {
            // The previous manager is restored in finally, whether or not the click reached an
            // exit call.
            System.setSecurityManager(previous)
        }
        // An exit call throws out of the click handler, so a true flag here means finish() ran
        // before any exit call.
        assertTrue(main.isFinishing)
    }

    @Test
    fun smallExitDialogNoButtonDismissesIt() {
        val activity = host()
        val dialog = ExitSmallDialogFragment()
        // The dialog is shown with a tag, so its removal can be checked by that tag.
        dialog.show(activity.supportFragmentManager, "exit")
        idle()
        dialog.binding!!.stayButton.performClick()
        idle()
        // Dismissing the dialog removes its fragment from the manager, so looking up the tag finds
        // nothing.
        assertNull(activity.supportFragmentManager.findFragmentByTag("exit"))
    }

    @Test
    fun goWithLocationOffOpensTheGpsDialogWhichOpensLocationSettingsOrCloses() {
        val main = mainController().setup().get()
        // GPS is turned off after MainActivity is up and before GO is pressed.
        shadowOf(main.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        idle()
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val home = host.childFragmentManager.primaryNavigationFragment as SpeedTestFragment
        home.binding.actionButton.performClick()
        idle()
        // With GPS off, GO opens the GPS dialog instead of starting a test.
        assertEquals(R.id.gpsDialogFragment, main.navController.currentDestination?.id)
        // No test started, so GO keeps its label
        assertEquals(main.getString(R.string.start_test), home.binding.actionButton.text.toString())
        val dialog = host.childFragmentManager.fragments.filterIsInstance<GPSDialogFragment>().single()
        (dialog.binding as AppButtonTextBinding).button.performClick()
        val started: Intent = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.action)
        // The text view closes the dialog, which leaves navigation back on home.
        dialog.binding.textView.performClick()
        idle()
        assertEquals(R.id.home, main.navController.currentDestination?.id)
    }

    @Test
    fun adSlotsWithNoFillHideAndTheFlowGoesOn() {
        val activity = host()
        val errors = ArrayList<String>()
        val listener = errorsInto(errors)
        val slot = FrameLayout(activity)
        // The fifth argument is the premium flag, as premiumUserGetsNoAdRequest shows by passing
        // true there. Passing false here lets the request go out.
        AdsConfigFactory().loadNativeAd(activity, slot, "unit", AdPlacements.STANDARD, false, true, NativeType.SMALL2, listener)
        idle()
        assertEquals(View.GONE, slot.visibility)
        // With no ad, the slot is hidden and the listener hears exactly one error.
        assertEquals(1, errors.size)

        // The history list's ad: no fill leaves nothing loading and nothing loaded
        val manager = ServiceContainer().adsConfig
        // The same listener is passed again, so the errors list keeps counting across all the
        // loads below.
        manager.loadAd(activity, "unit", AdPlacements.HISTORY, true, false, listener)
        idle()
        // adLoaded lives on AdsConfigManager itself and not on this manager instance, so the
        // static flag is checked together with the instance's loading flag.
        assertFalse(manager.isInterstitialAdLoading || AdsConfigManager.adLoaded.value)

        var done = 0
        // The trailing lambda is the continue callback, and it counts how many times the flow goes
        // on.
        ServiceContainer().adsConfig.showInterstitial(activity, "unit", AdPlacements.LANGUAGE_INTERSTITIAL, false, true) { done++ }
        idle()
        // Exactly one call: with no ad, the flow continues once and never twice.
        assertEquals(1, done)

        val helper = DefaultHelper()
        helper.loadInterstitial(activity, "unit", AdPlacements.PREMIUM_INTERSTITIAL, false, true, listener)
        idle()
        var failed = false
        // The helper is shown straight after its load. Because nothing loaded, the show is
        // expected to fail through onShowFailed.
        helper.showInterstitial(activity, object : InterstitialListener {
            override fun onShowFailed() { failed = true }
            override fun onShown() {}
        })
        // Two errors in all: one from the native slot and exactly one more from the three later
        // calls that share this list.
        assertTrue(failed && errors.size == 2)
    }

    @Test
    fun adsLoadingDialogClosesOnNoFill() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        val activity = host()
        AdsLoadingDialogue().show(activity.supportFragmentManager, "loading")
        idle()
        // The dialog is gone after one idle(), because with no ad it dismisses itself.
        assertNull(activity.supportFragmentManager.findFragmentByTag("loading"))
    }

    @Test
    fun premiumUserGetsNoAdRequest() {
        val activity = host()
        val errors = ArrayList<String>()
        val slot = FrameLayout(activity)
        // The arguments are the same as in the first native load except the fifth, the premium
        // flag, which is true here.
        AdsConfigFactory().loadNativeAd(activity, slot, "unit", AdPlacements.STANDARD, true, true, NativeType.SMALL2, errorsInto(errors))
        idle()
        assertEquals(View.GONE, slot.visibility)
        // There are no errors either, because the premium path skips the request instead of
        // failing it.
        assertTrue(errors.isEmpty())
    }

    // An ad listener that keeps the error messages it is told
    private fun errorsInto(errors: MutableList<String>) = object : AdResultListener {
        override fun onSuccess() {}
        override fun onError(message: String) { errors.add(message) }
    }
}
