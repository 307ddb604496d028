/*
 * Shared-preference state ties the apply steps together: step 0 writes the language code under
 * "languageCodePrefs" and two integers under "languagePositionPrefs". It then builds a fresh
 * instance for the next step instead of reusing itself. The chain must run in the order 0, 1, 2,
 * because only step 0 saves the choice and only the final branch leaves the screen.
 */
package app.language

import android.content.Context
import android.util.Log
import actions.ActionListener
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.EntranceActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.defaultLanguage.DefaultLanguageFragment
import logging.ErrorLogger

/**
 * Steps of applying the chosen language, selected by [kind]:
 * 0 stores the choice and schedules step 1, 1 runs step 2 through the fragment,
 * anything else hands over to the [EntranceActivity].
 */
class LanguageApplyAction(
    val fragment: DefaultLanguageFragment,
    val kind: Int
) : () -> Unit {
    /**
     * Each call performs exactly one step, so the object's behaviour is fixed by the kind it was
     * built with.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                ErrorLogger.logEvent("apply_button_language")
                val fragment = this.fragment
                val language = fragment.defaultLanguage
                // The code is written only when a language object exists, while the position is
                // saved unconditionally, so a null language keeps any previously stored code.
                if (language != null) {
                    val code = language.code
                    val context = fragment.globalContext
                    val sharedPreferences = context.getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putString("languageCodeValue", code)
                    // apply() commits asynchronously, but the in-memory preferences already hold
                    // the value for any later read in this process.
                    editor.apply()
                }
                val context = fragment.globalContext
                val position = fragment.selectedPosition
                val sharedPreferences = context.getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putInt("languagePositionValue", position)
                editor.apply()
                val selectedContext = fragment.globalContext
                val selectedPreferences = selectedContext.getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE)
                val selectedEditor = selectedPreferences.edit()
                // A constant 1 goes into the same file as the position, under a separate key.
                selectedEditor.putInt("languageSelectedPositionValue", 1)
                selectedEditor.apply()
                Log.d("CheckRB", "onLanguageClick: " + fragment.selectedPosition)
                val components = fragment.serviceContainer
                // The interstitial is requested only when ads are enabled, and the delayed step
                // below is scheduled either way rather than waiting for the ad.
                if (components.adsSdk.isAdsEnabled()) {
                    components.defaultHelper.showInterstitial(fragment.requireActivity(), ActionListener(2))
                }
                // Posts step 1 on the main looper after 300 ms.
                fragment.runDelayed(300L, LanguageApplyAction(fragment, 1))
            }
            1 -> {
                val fragment = this.fragment
                // Step 2 is not called directly but handed to the fragment's launchWhenResumed.
                fragment.launchWhenResumed(LanguageApplyAction(fragment, 2))
            }
            else -> {
                (fragment.globalActivity as EntranceActivity).navigateToMain()
            }
        }
    }
}
