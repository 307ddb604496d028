/*
 * Forwards full-screen events of a shown ad to one of two targets, chosen by kind: the
 * interstitial listener or the AppOpenManager. It also clears the matching AdCache slot so the ad
 * is not reused. OpenAdLoader attaches the AppOpenManager form to each app open ad it loads.
 */
package ads

import adcache.AdCache
import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.InterstitalActivity
import interstitial.InterstitialListener
import requests.AdRequest

// kind 0: interstitial listener, kind 1: app open manager.
class FullScreenCallback : FullScreenContentCallback {
    val kind: Int
    /**
     * Cast according to kind inside each handler, so a target that does not match its kind throws
     * ClassCastException there.
     */
    val target: Any?

    constructor(kind: Int, extra: Any?, target: Any?) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * The request is not kept, because the kind 1 handlers only need the manager.
     */
    constructor(appOpenManager: AppOpenManager, request: AdRequest) : super() {
        this.kind = 1
        this.target = appOpenManager
    }

    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                Log.d("AdsInformation", "admob Interstitial onAdDismissedFullScreenContent")
                AdCache.interstitialAd = null
            }
            // Emptying the app open slot makes the next onStart take the fallback path instead of
            // showing the dismissed ad.
            1 -> AdCache.appOpenAd = null
            else -> {
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            0 -> {
                Log.e("AdsInformation", "admob Interstitial onAdFailedToShowFullScreenContent")
                (target as InterstitialListener).onShowFailed()
                // The listener hears of the failure before the slot is emptied.
                AdCache.interstitialAd = null
            }
            1 -> {
                // The tracked activity is finished, when it is an InterstitalActivity, whether the
                // open ad fails or shows.
                val activity: Activity? = (target as AppOpenManager).currentActivity
                (activity as? InterstitalActivity)?.finish()
            }
            else -> {
            }
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> Log.d("AdsInformation", "admob Interstitial onAdImpression")
            else -> {
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (kind) {
            0 -> {
                Log.d("AdsInformation", "admob Interstitial onAdShowedFullScreenContent")
                (target as InterstitialListener).onShown()
                // The slot is also cleared on show, not just on dismissal, so it is empty as soon
                // as the interstitial appears.
                AdCache.interstitialAd = null
            }
            1 -> {
                val activity: Activity? = (target as AppOpenManager).currentActivity
                (activity as? InterstitalActivity)?.finish()
            }
            else -> {
            }
        }
    }
}
