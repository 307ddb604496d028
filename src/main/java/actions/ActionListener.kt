package actions

import android.util.Log
import interstitial.InterstitialListener

/**
 * Small actions run when a flow finishes, chosen by [kind]: 11 follows the entrance's consent
 * request; 2 hears how the interstitial of the first-run language screen's continue ended.
 */
class ActionListener(val kind: Int) : () -> Unit, InterstitialListener {
    override fun invoke() {
        when (kind) {
            11 -> Log.d("consentControllerTAG", "consent request finished")
            else -> throw IllegalStateException("kind $kind")
        }
    }

    // The language screen goes on with its own delayed step whether or not the ad was shown
    override fun onShowFailed() {
        when (kind) {
            2 -> Log.d("LanguageInterstitial", "not shown")
            else -> throw IllegalStateException("kind $kind")
        }
    }

    override fun onShown() {
        when (kind) {
            2 -> Log.d("LanguageInterstitial", "shown")
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
