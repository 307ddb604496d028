/*
 * Walks a first start through EntranceActivity. It goes from the welcome screen to the language
 * list shown after the splash time, picks Español and hands off to MainActivity, whose tabs and
 * home labels then read in Spanish. It then saves two history entries through HistorySaver and
 * reads the JSON back from shared preferences. Finally it starts EntranceActivity again to see it
 * go straight to MainActivity. The default Locale captured at construction is restored after the
 * test, along with clearing Koin.
 */
package com.zaldaria.internet.speed.test.meter.speedx.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.EntranceActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest.HistorySaver
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest.SpeedTestFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FirstRunLanguageTest {
    /**
     * Captured when the instance is created, before any language choice changes it.
     */
    private val locale = Locale.getDefault()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        Locale.setDefault(locale)
    }

    private fun launcher(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails if the manifest declares no launcher activity.
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    @Test
    fun firstStartAsksTheLanguageAndOpensMainInIt_secondStartGoesStraightToMain() {
        // Built from the launcher intent, as a real first start would be.
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java, launcher()).setup().get()
        assertTrue(entrance.findViewById<View>(R.id.welcomeTitle).isShown)

        // Fifteen seconds of looper time gets past the welcome screen, so the language list is on
        // screen for the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        val list = entrance.findViewById<RecyclerView>(R.id.languageList)
        assertTrue(list.isShown)
        // Only the languages that have strings: English and Español
        assertEquals(2, list.adapter!!.itemCount)
        // Español, the second language of the list
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Continue saves the choice and starts the main screen.
        entrance.findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Robolectric only records the started intent, so it is inspected here.
        val started = shadowOf(entrance).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(entrance.isFinishing)
        // Built by hand from the recorded intent, as the launch does not happen by itself.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bnvContainerMain)
        assertTrue(tabs.isShown)
        // Spanish menu titles show the chosen language carried over into the new activity.
        assertEquals("Historial", tabs.menu.findItem(R.id.history).title.toString())
        // The home screen's network labels
        assertEquals("Datos móviles", main.findViewById<TextView>(R.id.speedTestTitle).text.toString())
        assertEquals("Desconocido", main.findViewById<TextView>(R.id.txtPing).text.toString())

        // The older shared-preferences history keeps each test under its fixed key in Spanish too
        val home = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.primaryNavigationFragment as SpeedTestFragment
        // The download and upload figures as the speed test's history row takes them
        home.binding.downloadValueText.text = "48.0"
        // Set directly on the bindings, and HistorySaver stores them as the same strings, so
        // "48.0" and "9.5" come back unchanged.
        home.binding.uploadValueText.text = "9.5"
        // Run twice on the calling thread. The History array then holds two entries, and the
        // second one, at index 1, is checked.
        repeat(2) { HistorySaver(home).run() }
        // Mode 0 is MODE_PRIVATE. The !! fails if nothing was saved under DATA.
        val saved = JSONObject(main.getSharedPreferences("historydata", 0).getString("DATA", null)!!)
        assertEquals(2, saved.getJSONArray("History").length())
        assertEquals("48.0", saved.getJSONArray("History").getJSONObject(1).getString("download"))
        assertEquals("9.5", saved.getJSONArray("History").getJSONObject(1).getString("upload"))

        // Second start: with a language already chosen, the same 15 seconds must lead to
        // MainActivity with no language list.
        val second = Robolectric.buildActivity(EntranceActivity::class.java, launcher()).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }
}
