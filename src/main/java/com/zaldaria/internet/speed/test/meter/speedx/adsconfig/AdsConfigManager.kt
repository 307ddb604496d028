/*
 * Holds one native ad and runs interstitial requests for whichever screens share an instance.
 * loadAd launches a main-thread coroutine that hands this holder to loadNativeRecyclerViewAds, and
 * showNativeAd draws whatever nativeAd holds at that moment; showInterstitial loads an ad and
 * shows it as soon as it arrives. Both request paths set the same isInterstitialAdLoading flag.
 */
package com.zaldaria.internet.speed.test.meter.speedx.adsconfig

import adlisteners.AdResultListener
import ads.AdErrorCallback
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.enums.NativeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import placements.AdPlacements

/**
 * Native and interstitial ad holder; two named singletons ("admobPreNativeAds",
 * "admobPreNativeAdsSec"), registered under the name NativeAdConfig.
 */
class AdsConfigManager {
    @JvmField
    val tag = "AdsInformation"

    /**
     * Set by both request paths; while it is true, loadAd starts nothing. Only the interstitial
     * load callbacks in this class clear it.
     */
    @JvmField
    var isInterstitialAdLoading = false

    /**
     * Non-null only from a successful load until that ad is dismissed or fails to show.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /** The last native ad loaded for this holder, shown by showNativeAd. */
    @JvmField
    var nativeAd: NativeAd? = null

    /**
     * Before any load has delivered, nativeAd is null and showNative hides the container.
     */
    fun showNativeAd(activity: Activity?, container: FrameLayout, type: NativeType) {
        showNative(activity, container, nativeAd, type)
    }

    /**
     * Loads the native ad of a list (the history list), or the one the old splash preloads for the
     * language screen. Nothing is requested for premium users, with ads off, or while a request is
     * under way.
     */
    fun loadAd(activity: Activity?, adUnitId: String, placement: AdPlacements, adsEnabled: Boolean, isPremium: Boolean, listener: AdResultListener) {
        // Returns without calling listener, so the caller hears nothing in these cases.
        if (activity == null || !adsEnabled || isPremium || isInterstitialAdLoading) {
            return
        }
        Log.d(tag, "load native: $placement")
        // Set before launch, so a repeat call that arrives before the coroutine runs is refused.
        isInterstitialAdLoading = true
        // A new scope on the main dispatcher, tied to no lifecycle, with AdErrorCallback (built
        // from listener and 0) added to the coroutine context.
        CoroutineScope(Dispatchers.Main).launch(AdErrorCallback(listener, 0)) {
            loadNativeRecyclerViewAds(activity, adUnitId, this@AdsConfigManager, listener)
        }
    }

    /**
     * Loads an interstitial and shows it at once. onDone runs when the ad is closed or could not be
     * loaded or shown, and at once for premium users or with ads off.
     */
    fun showInterstitial(activity: Activity?, adUnitId: String, placement: AdPlacements, isPremium: Boolean, adsEnabled: Boolean, onDone: () -> Unit) {
        // On this path onDone runs before showInterstitial returns; on the other paths it runs
        // later, from an ad callback.
        if (activity == null || isPremium || !adsEnabled) {
            onDone()
            return
        }
        Log.d(tag, "load interstitial: $placement")
        isInterstitialAdLoading = true
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                isInterstitialAdLoading = false
                interstitialAd = ad
                // Set before show, so both a dismissal and a failure to show reach onDone.
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        interstitialAd = null
                        onDone()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        interstitialAd = null
                        onDone()
                    }
                })
                ad.show(activity)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e(tag, "admob Interstitial onAdFailedToLoad: " + adError.message)
                isInterstitialAdLoading = false
                interstitialAd = null
                onDone()
            }
        })
    }

    /**
     * Lives in the companion, so every holder shares this one flow.
     */
    companion object {
        /** Whether the list's native ad has loaded. */
        @JvmField
        val adLoaded = MutableStateFlow(false)
    }
}
