/*
 * Runs one of several result-screen actions as a no-argument function, picked by the actionId
 * given at construction and dispatched on every invoke call. Id 0 loads a small native ad into the
 * fragment's placeholder, using services from the fragment's serviceContainer. Id 1 looks up the
 * Wi-Fi system service, and id 2 hands off to the fragment's exitWithAd. All other ids move the
 * wifiSignalProgress bar, animated or set directly depending on the API level.
 */
package resultactions

import android.animation.ObjectAnimator
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.FragmentActivity
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigFactory
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.enums.NativeType
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.result.ResultFragment
import placements.AdPlacements

/**
 * actionId is fixed for the instance's lifetime, so each call on the same instance repeats the
 * same branch.
 */
class ResultAction(private val fragment: ResultFragment, private val actionId: Int) :
    Function0<Any?> {
    /**
     * Returns the WifiManager for id 1 (null while the fragment has no context) and Unit for every other id; ids 0 to 4 have their own
     * branch, and any other id animates the bar to 100.
     */
    override operator fun invoke(): Any? {
        when (actionId) {
            0 -> {
                val adHelper = fragment.serviceContainer
                // adsService is read as a Lazy, so this first access to value may create the
                // factory. The cast throws ClassCastException if the value is not an
                // AdsConfigFactory.
                val adsConfigFactory: AdsConfigFactory = (adHelper.adsService as Lazy<*>).value as AdsConfigFactory
                // The screen's AdManager holds the ad this loader brings and ends it with the screen
                fragment.adManager.adsConfigFactory = adsConfigFactory
                val activity: FragmentActivity? = fragment.activity
                // The !! means this branch needs the fragment's view binding to exist, or it
                // throws NullPointerException.
                val binding = fragment.binding!!
                val adsPlaceHolder = binding.adsPlaceHolder
                // Fragment.getString goes through requireContext, so this throws
                // IllegalStateException if the fragment is not attached.
                val adId = fragment.getString(2132017215)
                // The premium and ads-enabled flags are passed through; this branch does not check
                // them itself.
                adsConfigFactory.loadNativeAd(
                    activity,
                    adsPlaceHolder,
                    adId,
                    AdPlacements.STANDARD,
                    adHelper.preferencesStore.isPremium(),
                    adHelper.adsSdk.isAdsEnabled(),
                    NativeType.SMALL2,
                    fragment.adManager
                )
            }
            1 -> {
                val context: Context? = fragment.context
                // "wifi" is the Context.WIFI_SERVICE name. The safe call turns a missing context
                // into a null result instead of an exception.
                val wifiManager = context?.getSystemService("wifi") as WifiManager?
                return wifiManager
            }


            2 -> {
                fragment.exitWithAd()
            }

            3 -> { // animate to 55%
                // On a fragment that is not added, the action does nothing and returns Unit, so
                // the binding is never touched.
                if (fragment.isAdded) {
                    // From API 24 the bar animates over 500 ms with deceleration, so a move from 0
                    // to 55 covers most of its distance early. Older versions jump straight to 55.
                    if (Build.VERSION.SDK_INT >= 24) {
                        ObjectAnimator.ofInt(fragment.binding!!.wifiSignalProgress, "progress", 55).apply {
                            duration = 500
                            interpolator = DecelerateInterpolator()
                            start()
                        }
                    } else {
                        fragment.binding!!.wifiSignalProgress.progress = 55
                    }
                }
            }

            4 -> { // animate to 55%
                if (fragment.isAdded) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        ObjectAnimator.ofInt(fragment.binding!!.wifiSignalProgress, "progress", 55).apply {
                            duration = 500
                            interpolator = DecelerateInterpolator()
                            start()
                        }
                    } else {
                        fragment.binding!!.wifiSignalProgress.progress = 55
                    }
                }
            }

            else -> { // animate to 100%
                // Any id outside 0 to 4, such as 5 or -1, lands here and fills the bar to 100.
                if (fragment.isAdded) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        ObjectAnimator.ofInt(fragment.binding!!.wifiSignalProgress, "progress", 100).apply {
                            duration = 500
                            interpolator = DecelerateInterpolator()
                            start()
                        }
                    } else {
                        fragment.binding!!.wifiSignalProgress.progress = 100
                    }
                }
            }
        }

        // Every branch except id 1 ends here.
        return Unit
    }

}
