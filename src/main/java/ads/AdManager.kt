/*
 * Keeps a reference to the loaded native ad so it can be released later: onSuccess copies the ad
 * out of the loader, and onDestroy frees it.
 */
package ads

import adlisteners.AdResultListener
import com.google.android.gms.ads.nativead.NativeAd
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigFactory

/**
 * The result screen's native ad (ResultAction kind 0): told how its load ended, it holds the ad
 * the loader brought and destroys it with the screen's view.
 */
class AdManager : AdResultListener {
    // The loader of the screen's ad, set when the ad is requested
    var adsConfigFactory: AdsConfigFactory? = null

    var nativeAd: NativeAd? = null

    override fun onSuccess() {
        // With no loader set this stores null, so a later onDestroy does nothing.
        nativeAd = adsConfigFactory?.nativeAd
    }

    // With no ad the loader hides the slot, so nothing is held
    override fun onError(message: String) {
    }

    // A native ad has nothing to pause; it stays in its slot until onDestroy
    fun onPause() {
    }

    fun onDestroy() {
        nativeAd?.destroy()
        // Cleared so a second onDestroy finds nothing to destroy.
        nativeAd = null
    }
}
