/*
 * Receives the result of an app open ad request made by AppOpenManager.loadAd. On success it
 * schedules a follow-up on the screen that asked for the ad, then stores the ad in AdCache,
 * attaches a FullScreenCallback and stamps the manager's loadTime. On failure it closes the
 * waiting screen and empties the cache.
 */
package ads

import adcache.AdCache
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.location.InvokeRunnable
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.InterstitalActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.AdsLoadingDialogue
import requests.AdRequest
import app.delegates.TaskRunner
import java.util.Date

// kind 0: loads the app open ad for AppOpenManager.
class OpenAdLoader : AppOpenAd.AppOpenAdLoadCallback {
    /**
     * 0 serves AppOpenManager with an AdRequest payload.
     */
    val kind: Int
    /**
     * Holds the AdRequest: its type picks which screen gets the follow-up, and its target is that
     * screen.
     */
    val payload: Any?
    val owner: Any?

    constructor(openAdManager: AppOpenManager, request: AdRequest) : super() {
        kind = 0
        payload = request
        owner = openAdManager
    }


    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        when (kind) {
            0 -> {
                val loadedAd = appOpenAd
                val request = payload as AdRequest
                when (request.type) {
                    // Type 18 requests are treated as coming from an InterstitalActivity. Every
                    // other type is treated as coming from an AdsLoadingDialogue, so any other
                    // target throws ClassCastException.
                    18 -> {
                        val interstitalActivity = request.target as InterstitalActivity
                        val task = TaskRunner(23, interstitalActivity)
                        interstitalActivity.runDelayed(500L, task)
                    }

                    else -> {
                        val dialog = request.target as AdsLoadingDialogue
                        val task = TaskRunner(25, dialog)
                        // The task is posted to the main looper to run 500 ms later, not run here.
                        Handler(Looper.getMainLooper()).postDelayed(InvokeRunnable(1, task), 500L)
                    }
                }
                AdCache.appOpenAd = loadedAd

                val appOpenManager = owner as AppOpenManager
                Log.d(appOpenManager.TAG, "open is loaded")
                val cachedAd = AdCache.appOpenAd
                if (cachedAd != null) {
                    // This callback lets a dismissed ad clear AdCache.appOpenAd, and lets a shown
                    // or failed ad finish an InterstitalActivity.
                    cachedAd.setFullScreenContentCallback(FullScreenCallback(appOpenManager, request))
                }
                // Stamped after caching so that AppOpenManager.onStart can reject an ad older than
                // four hours.
                appOpenManager.loadTime = Date().time
            }

        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (kind) {
            0 -> {
                val request = payload as AdRequest
                loadAdError.toString()
                val appOpenManager = owner as AppOpenManager
                Log.d(appOpenManager.TAG, "open Ad is FailedToLoad")
                // A failed load also finishes the current activity when it is an
                // InterstitalActivity.
                val interstitalActivity = appOpenManager.currentActivity as? InterstitalActivity
                interstitalActivity?.finish()
                // A loading dialog that asked for the ad is closed too, so the app goes on.
                (request.target as? AdsLoadingDialogue)?.dismissAllowingStateLoss()
                // Emptying the cache keeps onStart from showing an older ad after a reload fails.
                AdCache.appOpenAd = null
            }

        }
    }
}
