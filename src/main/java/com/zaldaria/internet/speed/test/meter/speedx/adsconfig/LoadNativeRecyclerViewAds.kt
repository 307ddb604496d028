package com.zaldaria.internet.speed.test.meter.speedx.adsconfig

import ads.AdEventListener
import listeners.RecyclerNativeAdLoadedListener

import android.app.Activity

import adlisteners.AdResultListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * Builds a native ad loader for adUnitId whose loaded and event listeners report to
 * adsConfigManager and listener, then loads one request.
 */
internal suspend fun loadNativeRecyclerViewAds(
    activity: Activity,
    adUnitId: String,
    adsConfigManager: AdsConfigManager,
    listener: AdResultListener
) {
    val adLoader = AdLoader.Builder(activity, adUnitId).apply {
        forNativeAd(
            RecyclerNativeAdLoadedListener(
                17,
                adsConfigManager
            )
        )
        withAdListener(
            AdEventListener(
                1,
                adsConfigManager,
                listener
            )
        )
        withNativeAdOptions(NativeAdOptions.Builder().build())
    }.build()

    // Build the ad request and load it
    val adRequest = AdRequest.Builder().build()
    adLoader.loadAd(adRequest)
}
