/*
 * Stores each native ad the loader delivers on the shared ads config manager. A later load
 * replaces the ad stored before it.
 */
package listeners

import com.google.android.gms.ads.nativead.NativeAd
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager

/**
 * Keeps a loaded native ad on [adsConfigManager] (kind 17: the history list's ad).
 */
class RecyclerNativeAdLoadedListener(val kind: Int, val adsConfigManager: AdsConfigManager) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        adsConfigManager.nativeAd = nativeAd
    }
}
