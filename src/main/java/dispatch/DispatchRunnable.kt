/*
 * Runs one step of a speed-test screen, a premium screen, a splash retry loop or an interstitial,
 * chosen by taskId, after casting target to the type that step needs. Task 2 closes out a finished
 * test. It reads the result labels from the fragment binding, stores them as a history row and
 * copies them into savedState. It then resets the meters, chart and the shared SpeedTestState and
 * AnimationState flags, re-binds bottom navigation and queues the follow-up click action. Task 4
 * reposts splashRunnable once a second until startup checks pass or retries run out, then starts
 * billing.
 */
package dispatch

import android.util.Log
import android.view.View
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.viewmodel.HistoryViewModel
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest.SpeedTestFragment
import androidx.navigation.ui.NavigationUI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import speedtest.ui.actions.SpeedTestClickAction
import state.AnimationState
import state.SpeedTestState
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
     * Each branch casts target without a check, so a target of the wrong type for its taskId fails
     * at the cast. Any id not listed throws IllegalStateException.
     */
    override fun run() {
        when (taskId) {
            2 -> {
                val fragment = target as SpeedTestFragment
                // When the fragment is detached, the whole result step is skipped and nothing is
                // saved or reset. Every binding!! below throws if binding is null.
                if (fragment.isAdded) {
                    // Reads entry 5 of speedSamples. A shorter list, a different type or any
                    // other failure yields "Unknown".
                    val network = try {
                        fragment.speedSamples[5]
                    } catch (e: Exception) {
                        "Unknown"
                    }
                    // Value and unit are joined without a space, so "12.5" and "Mbps" give
                    // "12.5Mbps". The ping label carries its own unit.
                    val upload =
                        "${fragment.binding!!.uploadValueText.text}${fragment.binding!!.uploadUnitText.text}"
                    val download =
                        "${fragment.binding!!.downloadValueText.text}${fragment.binding!!.downloadUnitText.text}"
                    val ping =
                        "${fragment.binding!!.pingText.text}"
                    // The pattern gives a zero-padded day, month and four-digit year joined by
                    // dashes, in the device's default locale.
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    val date = sdf.format(Date())
                    // Save to Room
                    (fragment.serviceContainer.historyService as Lazy<HistoryViewModel>).value.insertHistory(
                        HistoryItemTable(
                            0,
                            upload,
                            download,
                            date,
                            ping,
                            network
                        )
                    )
                    // Sharing values
                    fragment.binding!!.actionButton.text =
                        fragment.getString(R.string.txt_start_test)
                    AnimationState.isRunning = false
                    // savedState may be null, and then each of these puts is skipped.
                    fragment.savedState?.putString(
                        "uploadData",
                        fragment.binding!!.uploadValueText.text.toString()
                    )
                    fragment.savedState?.putString(
                        "downloadData",
                        fragment.binding!!.downloadValueText.text.toString()
                    )
                    fragment.savedState?.putString(
                        "pingData",
                        fragment.binding!!.pingText.text.toString()
                    )
                    fragment.savedState?.putString(
                        "jitterData",
                        fragment.binding!!.labelText2.text.toString()
                    )
                    // Builds the same day-month-year string again, from a new Date, for the saved
                    // bundle.
                    val sdf2 = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    val bundleDate = sdf2.format(Date())
                    fragment.savedState?.putString("dateData", bundleDate)
                    fragment.savedState?.putString("networkData", network)
                    fragment.binding!!.speedometer.setSpeedAt(
                        0.0f
                    )
                    // The upload meter is zeroed only if it was shown. The flag is then cleared so
                    // the next result does not zero it again.
                    if (SpeedTestState.isSecondaryMeterShown) {
                        fragment.binding!!.uploadSpeedometer.setSpeedAt(
                            0.0f
                        )
                        SpeedTestState.isSecondaryMeterShown = false
                    }
                    // Clears the download chart and hides its shimmer, which leaves the screen
                    // ready for a new test.
                    fragment.binding!!.downloadChart.clear()
                    fragment.binding!!.downloadShimmer.visibility = View.INVISIBLE
                    // The caption gets the bare upload number, without the unit that the history
                    // row includes.
                    fragment.binding!!.captionText1.text =
                        fragment.binding!!.uploadValueText.text.toString()
                    // Navigation is turned back on. The bottom bar is bound to navController again
                    // so that tab taps navigate.
                    fragment
                        .mainActivity
                        .isNavigationEnabled = true
                    val activity = fragment.mainActivity
                    NavigationUI.setupWithNavController(
                        activity.binding.bottomNavigationView,
                        activity.navController
                    )
                    // All six phase flags go back to false, so the next test starts with no ping,
                    // download or upload phase marked.
                    SpeedTestState.isPingStarted = false
                    SpeedTestState.isPingFinished = false
                    SpeedTestState.isDownloadStarted = false
                    SpeedTestState.isDownloadFinished = false
                    SpeedTestState.isUploadStarted = false
                    SpeedTestState.isUploadFinished = false
                    if (fragment.isAdded) {
                        fragment.binding!!.animationView.setAnimation(R.raw.animation)
                    }
                    // The follow-up step to the result runs 1000 ms later.
                    fragment.runDelayed(1000L, SpeedTestClickAction(fragment, 1))
                }
            }
            // Scrolls the premium screen to its bottom.
            0 -> (target as FragmentBlackDayPremiumBinding).scrollView.fullScroll(View.FOCUS_DOWN)
            1 -> {
                val fragment = target as FragmentNewPremium
                // The back button appears only while the fragment is attached.
                if (fragment.isAdded) {
                    (fragment.binding!! as BaseBinding).btnBack.visibility = View.VISIBLE
                }
            }
            4 -> {
                val fragment = target as EntranceFragment
                val mainHandler = fragment.mainHandler
                if (fragment.serviceContainer.adsSdk
                        .isAdsEnabled()
                ) { // check if ads are allowed
                    // check if the number of retries is still below the limit
                    if (fragment.retryCount < 12) {
                        try {
                            fragment.retryCount += 1
                            // Removing before posting keeps at most one copy of splashRunnable
                            // pending. It runs again after 1000 ms until consent and purchase are
                            // both done.
                            if (!(fragment.isConsentShown && fragment.isPurchaseChecked)) {
                                mainHandler.removeCallbacks(fragment.splashRunnable)
                                mainHandler.postDelayed(fragment.splashRunnable, 1000)
                            } else {
                                // With both checks done, billing starts and any pending splash
                                // retry is dropped.
                                EntranceFragment.initBilling(fragment)
                                mainHandler.removeCallbacks(fragment.splashRunnable)
                            }
                        } catch (e: Exception) {
                            // A failure is only logged. No retry is posted, so the loop stops at
                            // that pass.
                            Log.e("AdsInformation", e.message.toString())
                        }
                    } else { // move to initialize billing
                        EntranceFragment.initBilling(fragment)
                        mainHandler.removeCallbacks(fragment.splashRunnable)
                    }
                } else { // move to initialize billing
                    // With ads off, billing starts at once. A splashRunnable that is already
                    // pending is not removed on this path.
                    EntranceFragment.initBilling(fragment)
                }
            }

            // Closes the interstitial activity.
            25 -> (target as InterstitalActivity).finish()
            else -> throw IllegalStateException("taskId $taskId")
        }
    }
}
