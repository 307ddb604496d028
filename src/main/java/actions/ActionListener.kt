/*
 * Turns the end of several flows into log lines. One object serves as a no-argument function, as
 * an ad-load listener and as an interstitial-show listener, and kind decides which of those
 * callbacks it may receive.
 */
package actions

import adlisteners.AdResultListener
import android.util.Log
import interstitial.InterstitialListener

/**
 * Small actions run when a flow finishes, chosen by [kind]: 11 follows the entrance's consent
 * request; 5 hears how the premium screen's interstitial load ended; 2 hears how the interstitial
 * of the first-run language screen's continue ended.
 */
class ActionListener(val kind: Int) : () -> Unit, AdResultListener, InterstitialListener {
    /**
     * Only kind 11 is handled; an instance of any other kind throws IllegalStateException if it is
     * called as a function.
     */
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

    // The language screen goes on with its own delayed step whether or not the ad was shown
    override fun onShowFailed() {
        // Both show callbacks accept kind 2 alone, while the load callbacks above log for any
        // kind.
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
