/*
 * Checks the settings destination of MainActivity's nav graph: the speed unit choice, the language
 * choice, the privacy screen and sharing. openSettings builds the activity and navigates to
 * settings. tap clicks a view and drains the main looper. row reads the data binding of a language
 * row. Results are read from the shared preferences the screens write, the intents Robolectric
 * records as started and the dialogs it tracks. Koin is cleared and the default Locale restored
 * after each test, as the language test changes the locale.
 */
package com.zaldaria.internet.speed.test.meter.speedx.settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioItemBinding2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.ump.UserMessagingPlatform
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.languages.LanguagesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Taken at construction, before the language test changes it.
     */
    private val locale = Locale.getDefault()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        Locale.setDefault(locale)
    }

    /**
     * Runs only tasks already due. It does not move the clock, so delayed work is not run by it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The main screen with the settings destination of its nav graph open
    private fun openSettings(): ActivityController<MainActivity> {
        // One idle after setup lets startup navigation settle before settings is opened by its
        // destination id.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().navController.navigate(R.id.settingsFragment)
        idle()
        return controller
    }

    private fun tap(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun choosingMBpsSavesTheUnitTheSpeedScreensRead() {
        val activity = openSettings().get()
        val prefs = activity.getSharedPreferences("speedUnitPrefs", Context.MODE_PRIVATE)
        // The default argument is Mbps, so an unwritten preference also reads as Mbps.
        assertEquals("Mbps", prefs.getString("speedUnitValue", "Mbps"))

        tap(activity, R.id.rbMBps)

        // A null default here proves the value was actually written by the tap.
        assertEquals("MBps", prefs.getString("speedUnitValue", null))
        // Drawable instances differ, so the resource ids they were created from are compared
        // instead. The MBps button must carry bg_unit_selected.
        assertEquals(
            shadowOf(activity.getDrawable(R.drawable.bg_unit_selected)).createdFromResId,
            shadowOf(activity.findViewById<View>(R.id.rbMBps).background).createdFromResId
        )
    }

    @Test
    fun choosingAnotherLanguageRecreatesTheScreensInIt() {
        val controller = openSettings()
        // Opens the language list from the settings screen.
        tap(controller.get(), R.id.clLanguages)
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        // Before any change, the first row is the checked one.
        assertTrue(row(list, 0).radioButton.isChecked)

        // Español, the second row: its radio button takes the click
        row(list, 1).radioButton.performClick()
        idle()

        // After the recreation, controller.get() returns the new activity, not the one that took
        // the click.
        val recreated = controller.get()
        // The chosen code "es" is what the recreated screens read.
        assertEquals("es", recreated.getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE).getString("languageCodeValue", null))
        // The nav host is the activity's primary fragment. After recreation, the language screen
        // is still the one shown inside it.
        val fragment = recreated.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        assertTrue(fragment is LanguagesFragment)
        val tabs = recreated.findViewById<BottomNavigationView>(R.id.bnvContainerMain)
        assertEquals("Historial", tabs.menu.findItem(R.id.history).title.toString())
        // The recreated list must check the row that was picked, Español at position 1.
        assertTrue(row(recreated.findViewById(R.id.recyclerView), 1).radioButton.isChecked)
    }

    @Test
    fun privacyScreenOpensThePolicyPageAndTheConsentOptionsForm() {
        // Resets the consent library's test state, so the form count below starts from nothing.
        UserMessagingPlatform.resetForTest()
        val activity = openSettings().get()
        tap(activity, R.id.privacyCl)

        // The right card opens the policy page in a viewer.
        tap(activity, R.id.rightCard)
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(activity.getString(R.string.privacy_policy_url), view.dataString)

        // The left card opens a sheet. Its secondary button must show the privacy options form
        // once and then close the sheet.
        tap(activity, R.id.leftCard)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.secondaryButton).performClick()
        idle()
        assertEquals(1, UserMessagingPlatform.getPrivacyOptionsFormShownCountForTest())
        assertFalse(sheet.isShowing)

        // Back leaves the privacy screen for settings
        activity.onBackPressedDispatcher.onBackPressed()
        // Drains the back navigation before the destination is read.
        idle()
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun shareSendsTheStoreLink() {
        val activity = openSettings().get()
        // Share sends plain text through a started intent, recorded by Robolectric.
        tap(activity, R.id.shareBtn)

        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The text is the store's details page for this app's package name.
        assertEquals(
            "https://play.google.com/store/apps/details?id=" + activity.packageName,
            share.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    /**
     * The !! fails if that row is not laid out yet or has no data binding, so the row must be on
     * screen.
     */
    private fun row(list: RecyclerView, position: Int): RadioItemBinding2 =
        DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
}
