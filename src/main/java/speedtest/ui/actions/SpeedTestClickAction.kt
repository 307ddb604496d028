/*
 * Handles a tap on the speed-test screen, and the path it takes depends on kind. With kind 0 it
 * starts the test from the home screen. With kind 1 it goes to the full speed-test screen,
 * sometimes by way of an interstitial. Any other kind only shows that interstitial. When kind 1
 * runs with network available, interstitials enabled and no purchase, it queues a new instance
 * with kind 2 to run once the fragment is resumed. Kind 0 depends on the shared
 * AnimationState.isRunning flag, and on the fragment's main handler and callback.
 */
package speedtest.ui.actions

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import logging.ErrorLogger
import app.binding.ChartsBaseBinding
import app.binding.MainScreenBindingBase
import app.config.AdConfig
import state.AnimationState
import app.timer.SpeedTestTimer
import app.ui.MainActivityCallbacks
import handlers.SpeedTestCallback
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest.SpeedTestFragment

/**
 * The kind value chooses the branch in invoke. 0 is the home-screen start, 1 is navigation to the
 * test screen, and every other value is the ad-only path.
 */
class SpeedTestClickAction(
    val fragment: SpeedTestFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
                    0 -> {
                        ErrorLogger.logEvent("go_button_home_screen")

                        // A new timer replaces the fragment's timer before the GPS and network
                        // checks. So it is reset even when the test does not start.
                        fragment.timerForFrame = SpeedTestTimer().apply { start() }
                        // The callback is read once so that post and removeCallbacks in this tap
                        // get the same object. Handler.removeCallbacks only drops pending posts of
                        // that same Runnable.
                        val startCallback = fragment.callback

                        // Without GPS the GPS dialog opens from home, and the network is never
                        // checked.
                        if (fragment.isGpsEnabled(fragment.activity)) {
                            if (fragment.serviceContainer.getConnectivityChecker().isNetworkAvailable()) {

                                // Posts the start callback on the first tap, cancels it on the next
                                if (!AnimationState.isRunning) {
                                    // The end of the test clears the flag; until then every
                                    // later tap cancels the posted callback.
                                    AnimationState.isRunning = true
                                    (fragment.binding as ChartsBaseBinding).actionButton.setText("")
                                    // If mainHandler is null, nothing is posted, yet the flag
                                    // stays true. Later taps then take the cancel branch.
                                    fragment.mainHandler?.post(startCallback)
                                } else {
                                    fragment.mainHandler?.removeCallbacks(startCallback)
                                }


                                val act = fragment.mainActivity
                                with(act.binding as MainScreenBindingBase) {
                                    // Each tap that passes both checks installs a new
                                    // MainActivityCallbacks as the bottom navigation listener.
                                    bottomNavigationView.setOnItemSelectedListener(MainActivityCallbacks(act))
                                }

                                fragment.mainActivity.firstRun = false

                                (fragment.binding as ChartsBaseBinding).titleText.text =
                                    fragment.getString(R.string.speed_test_running)
                                (fragment.binding as ChartsBaseBinding).titleText.setTextColor(
                                    Color.parseColor("#00FCFF")
                                )
                                (fragment.binding as ChartsBaseBinding).animationView.setAnimation(
                                    R.raw.ani
                                )
                                (fragment.binding as ChartsBaseBinding).animationView.playAnimation()

                                // Only the active network is used. When there is none, the DNS
                                // lookup below is skipped.
                                val connectivityManager = fragment.globalContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                                val network = connectivityManager.activeNetwork
                                if (network != null) {
                                    val linkProperties = connectivityManager.getLinkProperties(network)

                                    // Reads the first DNS server address; the result is not used
                                    linkProperties?.dnsServers?.firstOrNull()?.hostAddress
                                }



                            } else {
                                // With GPS on but no network, only a snackbar is shown. The flag,
                                // the handler and the UI stay unchanged.
                                fragment.showSnackBar("Please Connect To Internet")
                            }
                        } else {
                            fragment.navigateTo(
                                R.id.home, R.id.navigation
                            )
                        }


                    }

                    1 -> {

                        // All three conditions must hold. For example, with network up,
                        // interstitialFlag 1 and no purchase, the ad path runs. With
                        // interstitialFlag 0, the app navigates directly.
                        if (fragment.serviceContainer.getConnectivityChecker()
                                .isNetworkAvailable() && AdConfig.interstitialFlag == 1 && !fragment.serviceContainer.getPreferencesStore().isPurchased()
                        ) {
                            // The kind 2 instance is deferred until the fragment is resumed, so
                            // the interstitial is not shown while it is in the background.
                            fragment.launchWhenResumed(SpeedTestClickAction(fragment, 2))
                        } else {
                            // The fragment's savedState is passed as the destination arguments.
                            fragment.mainActivity.navController.navigate(
                                R.id.navTotSpeedTest, fragment.savedState, null
                            )
                        }

                    }

                    else -> {

                        // Without network this branch does nothing, so neither the ad nor any
                        // navigation happens.
                        if (fragment.serviceContainer.getConnectivityChecker().isNetworkAvailable()) {
                            fragment.serviceContainer.getDefaultHelper().showInterstitial(fragment.activity,
                                SpeedTestCallback(19,fragment))

                        }
                    }

        }

    }
}
