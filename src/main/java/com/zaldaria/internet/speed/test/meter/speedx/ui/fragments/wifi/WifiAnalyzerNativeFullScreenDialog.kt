/*
 * The whole content is a bare NativeAdView created in onCreateView. After the premium and ads
 * checks through its own ServiceContainer, onViewCreated binds the loaded ad straight to that
 * view, with no inflated ad layout.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.wifi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.zaldaria.internet.speed.test.meter.speedx.R
import di.services.ServiceContainer

/**
 * Full-screen native ad shown over the Wi-Fi analyzer. Premium users, or an app with ads turned
 * off, get none and the dialog closes at once; otherwise it closes when no ad is served.
 */
class WifiAnalyzerNativeFullScreenDialog : DialogFragment() {
    /**
     * A new container for each dialog instance, built when the fragment object is constructed.
     */
    private val serviceContainer = ServiceContainer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the full-screen theme takes effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NativeAdView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (serviceContainer.preferencesStore.isPremium() || !serviceContainer.adsSdk.isAdsEnabled()) {
            // The state-loss variant does not throw when dismissal comes after the state has been
            // saved.
            dismissAllowingStateLoss()
            return
        }
        // The cast in forNativeAd holds because onCreateView returns a NativeAdView.
        AdLoader.Builder(requireContext(), getString(R.string.ad_unit_wifi_analyzer_native))
            .forNativeAd { ad -> (view as NativeAdView).setNativeAd(ad) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    dismissAllowingStateLoss()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
