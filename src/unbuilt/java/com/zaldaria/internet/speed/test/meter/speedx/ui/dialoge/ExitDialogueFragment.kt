package com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge

import ab.ExitDialogueBinding
import android.view.View
import com.google.android.gms.internal.ads.wa0
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.enums.NativeType
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.base.BaseFragment
import sb.ExitAdCallback
import sb.ExitClickListener
import sb.StayClickListener

/**
 * Exit confirmation screen that shows an exit native ad above its two buttons.
 */
class ExitDialogueFragment : BaseFragment<ExitDialogueBinding>(R.layout.fragment_exit_dialogue) {

    override fun setupViews() = with(binding) {

        runSafely {
            // When disabled, show the waterfall container and hide both buttons
            if (!diComponent.adsStatus.isEnabled) {
                binding.waterfallAdContainer.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the buttons' space, so the surrounding layout
                // does not shift.
                binding.yesButton.visibility = View.INVISIBLE
                binding.noButton.visibility = View.INVISIBLE
            }
            // Runs whether or not ads are enabled; the enabled flag and consent state are passed
            // along, and ExitAdCallback receives the result.
            diComponent.adManager.value.show(
                h(), binding.adsPlaceHolder,
                getString(R.string.admob_native_exit_ids),
                wa0.H,
                diComponent.consent.isGranted,
                diComponent.adsStatus.isEnabled,
                NativeType.EXIT,
                ExitAdCallback(this@ExitDialogueFragment)
            )
        }

        noButton.setOnClickListener(ExitClickListener(this@ExitDialogueFragment))
        yesButton.setOnClickListener(StayClickListener(this@ExitDialogueFragment))
    }


    /**
     * Left empty because the exit ad is requested in setupViews.
     */
    override fun initAds() {

    }

    override fun observeData() {
    }

    override fun releaseResources() {}

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
