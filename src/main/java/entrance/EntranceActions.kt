/*
 * A no-argument function object that the entrance fragment hands out as a callback. kind chooses
 * between calling initRemoteConfig and the routing step in the else branch, so any kind other than
 * 0 routes.
 */
package entrance

import android.content.Context
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.EntranceActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.base.BaseNavFragment
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.splash.EntranceFragment

/**
 * Steps of the entrance screen, selected by [kind]: 0 runs once the purchase state is known and
 * loads the remote config; 1 leaves the entrance, to the language screen on a first run and to
 * MainActivity once a language was chosen.
 */
class EntranceActions(val fragment: EntranceFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.initRemoteConfig()
            else -> {
                // Skipped when the fragment is detached, because requireContext and
                // requireActivity would throw.
                if (!fragment.isAdded) {
                    return
                }
                // A missing key and a stored position 0 both read as 0, and both lead to the
                // language screen.
                val languagePosition = fragment.requireContext()
                    .getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE)
                    .getInt("languageSelectedPositionValue", 0)
                // A saved choice skips the language screen; a first run shows it.
                if (languagePosition != 0) {
                    (fragment.requireActivity() as EntranceActivity).navigateToMain()
                } else if (BaseNavFragment.isCurrentDestination(fragment, R.id.splashFragment)) {
                    // The destination check above stops a second call from navigating again once
                    // splashFragment has been left.
                    fragment.navigateTo(R.id.splashFragment, R.id.action_splashFragment_to_defaultLanguageFragment)
                }
            }
        }
    }
}
