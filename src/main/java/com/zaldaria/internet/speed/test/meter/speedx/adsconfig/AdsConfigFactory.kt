/*
 * Requests one native ad through the Google Mobile Ads AdLoader and puts it in a FrameLayout.
 * loadNativeAd keeps each delivered ad in nativeAd and passes this factory, the container and type
 * to NativeAdCallback; showNativeAd later hands the kept ad to the top-level showNative, which
 * AdsConfigManager also uses.
 */
package com.zaldaria.internet.speed.test.meter.speedx.adsconfig

import adlisteners.AdResultListener
import ads.NativeAdCallback
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.enums.NativeType
import placements.AdPlacements

/**
 * Native ad loader, a DI factory (registered under the name AdsConfig).
 */
class AdsConfigFactory {
    /**
     * Replaced by every ad the loader delivers and null until the first one, so showNativeAd
     * before any load hides the container.
     */
    @JvmField
    var nativeAd: NativeAd? = null

    /**
     * Loads one native ad into container. Premium users and ads switched off get no request and
     * the container is hidden; otherwise NativeAdCallback shows the ad or hides the container.
     */
    fun loadNativeAd(activity: Activity?, container: FrameLayout, adUnitId: String, placement: AdPlacements, isPremium: Boolean, adsEnabled: Boolean, type: NativeType, callback: AdResultListener) {
        if (activity == null || isPremium || !adsEnabled) {
            container.visibility = View.GONE
            return
        }
        // Each call builds its own loader and request, so when two calls both deliver, nativeAd
        // keeps the one delivered last.
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { ad -> nativeAd = ad }
            .withAdListener(NativeAdCallback(this, callback, container, activity, type))
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun showNativeAd(activity: Activity?, container: FrameLayout, type: NativeType) {
        showNative(activity, container, nativeAd, type)
    }
}

/**
 * Puts ad into container inside a NativeAdView, or hides container when there is no ad. Every type
 * uses the one native ad layout the app has.
 */
internal fun showNative(activity: Activity?, container: FrameLayout, ad: NativeAd?, type: NativeType) {
    if (activity == null || ad == null) {
        container.visibility = View.GONE
        return
    }
    // A new NativeAdView on every call, with the ad layout inflated into it (attached to it)
    // before the ad is bound.
    val adView = NativeAdView(activity)
    activity.layoutInflater.inflate(R.layout.admob_native_small3, adView, true)
    adView.setNativeAd(ad)
    // Clearing first keeps a single ad view in container when showNative runs again for the same
    // container.
    container.removeAllViews()
    container.addView(adView)
    container.visibility = View.VISIBLE
}
