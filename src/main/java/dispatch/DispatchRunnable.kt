package dispatch

import android.util.Log
import android.view.View
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.splash.EntranceFragment
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentNewPremium
import app.binding.BaseBinding
import app.binding.FragmentBlackDayPremiumBinding
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.InterstitalActivity

/**
 * Runs one of several small tasks on [target]; [taskId] selects which one and what type [target] has.
 */
class DispatchRunnable(@JvmField val taskId: Int, @JvmField val target: Any?) : Runnable {


    /**
     * taskId selects the branch, and each branch casts target to its own type. A target of the
     * wrong type throws ClassCastException.
     */
    override fun run() {
        when (taskId) {
            0 -> (target as FragmentBlackDayPremiumBinding).scrollView.fullScroll(View.FOCUS_DOWN)
            1 -> {
                val fragment = target as FragmentNewPremium
                // The close button is only shown while the fragment is still added.
                if (fragment.isAdded) {
                    (fragment.binding!! as BaseBinding).btnBack.visibility = View.VISIBLE
                }
            }
            4 -> {
                val fragment = target as EntranceFragment
                val mainHandler = fragment.mainHandler
                // With ads disabled, billing starts at once without any retry.
                if (fragment.serviceContainer.adsSdk
                        .isAdsEnabled()
                ) { // check if ads are allowed
                    // check if the number of retries is still below the limit
                    if (fragment.retryCount < 12) {
                        try {
                            fragment.retryCount += 1
                            // Until both the consent and purchase checks are done, the splash
                            // runnable is posted again one second later.
                            if (!(fragment.isConsentShown && fragment.isPurchaseChecked)) {
                                mainHandler.removeCallbacks(fragment.splashRunnable)
                                mainHandler.postDelayed(fragment.splashRunnable, 1000)
                            } else {
                                EntranceFragment.initBilling(fragment)
                                mainHandler.removeCallbacks(fragment.splashRunnable)
                            }
                        } catch (e: Exception) {
                            Log.e("AdsInformation", e.message.toString())
                        }
                    } else { // move to initialize billing
                        EntranceFragment.initBilling(fragment)
                        mainHandler.removeCallbacks(fragment.splashRunnable)
                    }
                } else { // move to initialize billing
                    EntranceFragment.initBilling(fragment)
                }
            }

            25 -> (target as InterstitalActivity).finish()
            else -> throw IllegalStateException("taskId $taskId")
        }
    }
}
