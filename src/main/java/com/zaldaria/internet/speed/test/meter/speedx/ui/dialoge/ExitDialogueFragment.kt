package com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge

import app.binding.CardItemBinding
import app.location.BaseBindingFragment
import android.view.View
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigFactory
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.enums.NativeType
import placements.AdPlacements
import sb.ExitAdCallback
import sb.ExitClickListener
import sb.StayClickListener

/**
 * Exit confirmation screen that shows an exit native ad above its two buttons.
 */
class ExitDialogueFragment : BaseBindingFragment<CardItemBinding>(R.layout.fragment_exit_dialogue) {

    override fun initViews() = with(binding) {

        runCatching {
            // While an ad may come, show its container and hide both buttons until ExitAdCallback
            // hears how the request ended
            if (serviceContainer.adsSdk.isAdsEnabled() && !serviceContainer.preferencesStore.isPremium()) {
                binding.frameLayout.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the buttons' space, so the surrounding layout
                // does not shift.
                binding.stayButton.visibility = View.INVISIBLE
                binding.exitButton.visibility = View.INVISIBLE
            }
            // Runs whether or not ads are enabled; the premium and enabled flags are passed
            // along, and ExitAdCallback receives the result.
            ((serviceContainer.adsService as Lazy<*>).value as AdsConfigFactory).loadNativeAd(
                activity, binding.frameLayout,
                getString(R.string.admob_native_exit_ids),
                AdPlacements.STANDARD,
                serviceContainer.preferencesStore.isPremium(),
                serviceContainer.adsSdk.isAdsEnabled(),
                NativeType.EXIT,
                ExitAdCallback(this@ExitDialogueFragment)
            )
        }

        exitButton.setOnClickListener(ExitClickListener(this@ExitDialogueFragment))
        stayButton.setOnClickListener(StayClickListener(this@ExitDialogueFragment))
    }


    /**
     * Left empty because the exit ad is requested in initViews.
     */
    fun initAds() {

    }

    fun observeData() {
    }

    fun releaseResources() {}

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
