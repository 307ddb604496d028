package actions

import adlisteners.AdResultListener
import android.util.Log

/**
 * Small actions run when a flow finishes, chosen by [kind]: 11 follows the entrance's consent
 * request; 5 hears how the premium screen's interstitial load ended.
 */
class ActionListener(val kind: Int) : () -> Unit, AdResultListener {
    override fun invoke() {
        when (kind) {
            11 -> Log.d("consentControllerTAG", "consent request finished")
            else -> throw IllegalStateException("kind $kind")
        }
    }

    // The premium screen shows the interstitial, if one loaded, on its way out
    override fun onSuccess() {
        Log.d("AdsInformation", "interstitial $kind loaded")
    }

    override fun onError(message: String) {
        Log.d("AdsInformation", "interstitial $kind not loaded: $message")
    }
}
