/*
 * Plain mutable fields with no logic; DefaultHelper fills and reads them.
 */
package adcache

import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The full-screen ads loaded and not yet shown, shared by the whole app.
 */
object AdCache {
    /**
     * JvmField exposes each property as a static field, which lets Java read
     * AdCache.interstitialAd directly.
     */
    @JvmField
    var appOpenAd: AppOpenAd? = null

    @JvmField
    var interstitialAd: InterstitialAd? = null

    /** True while an interstitial load is under way. */
    @JvmField
    var loading: Boolean = false
}
