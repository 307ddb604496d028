/*
 * Shows an app open ad when the app process comes back to the foreground, using the ad held in
 * AdCache.appOpenAd. At construction the instance registers for both activity callbacks and
 * process lifecycle events, so it tracks the latest started, resumed, paused or stopped activity.
 * loadAd records the show mode and requests an ad. The OpenAdLoader callback stores that ad and
 * stamps loadTime. onStart shows the ad while it is under four hours old; otherwise it opens
 * InterstitalActivity from MainActivity.
 */
package ads

import adcache.AdCache
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.InterstitalActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import di.services.ServiceContainer
import requests.AdRequest
import java.util.Date

class AppOpenManager(val application: Application) : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Millisecond time stamp written by OpenAdLoader when an ad arrives; onStart compares it with
     * the current time.
     */
    var loadTime: Long = 0
    var currentActivity: Activity? = null
    val adConfig = ServiceContainer()
    /**
     * Zero turns off both loading and showing, and any other value lets them run; loadAd is the
     * only place it is set.
     */
    var showMode: Int = 0
    val TAG = "AdsInformation"

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun loadAd(request: AdRequest, mode: Int) {
        showMode = mode
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = OpenAdLoader(this, request)
        // Premium users and mode 0 return before any request is made, so the cache is left as it
        // is.
        if (adConfig.preferencesStore.isPremium() || showMode == 0) {
            return
        }
        val string = application.getString(2132017217)
        val adRequest2 = com.google.android.gms.ads.AdRequest.Builder().build()
        val build2 = adRequest2
        AppOpenAd.load(application, string, build2, loadCallback)
    }

    fun showAdIfAvailable() {
        val tag = TAG
        try {
            if (adConfig.preferencesStore.isPremium() || showMode == 0) {
                Log.d(tag, "else showAdIfAvailable: ")
                return
            }
            val activity = currentActivity
            // Skipped while the tracked activity is the ads SDK's own AdActivity.
            if (activity !is AdActivity) {
                Log.d(tag, "showAdIfAvailable: $activity ")
                val cachedAd = AdCache.appOpenAd
                if (cachedAd != null) {
                    cachedAd.show(currentActivity!!)
                }
            }
        } catch (e: Exception) {
            Log.d(tag, "exception: ")
        }
    }

    override
    fun onActivityDestroyed(activity: Activity) {
        // Cleared when any activity is destroyed, not only the tracked one, so a later show or
        // onStart can find null.
        currentActivity = null
    }

    override
    fun onActivityPaused(activity: Activity) {
        currentActivity = activity
    }

    override
    fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override
    fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override
    fun onActivityStopped(activity: Activity) {
        currentActivity = activity
    }

    override
    fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override
    fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        val tag = TAG
        try {
            // Checks the remote ads flag here, not the showMode set by loadAd.
            if (adConfig.preferencesStore.isPremium() || !adConfig.adsSdk.isAdsEnabled()) {
                return
            }
            Log.d(tag, "onStart: open ad $currentActivity ")
            if (currentActivity is AdActivity) {
                Log.d(tag, "onStart: returned ")
                return
            }
            // 14,400,000 ms is four hours: an ad with loadTime 1,000 is shown at time 14,400,999
            // but not at 14,401,000, where the fallback below runs instead.
            if (AdCache.appOpenAd != null && Date().time - loadTime < 14400000L) {
                showAdIfAvailable()
            } else if (adConfig.adsSdk.isAdsEnabled()) {
                // Both casts need the tracked activity to be a MainActivity. Any other activity,
                // or null, throws, and the catch below swallows it, so nothing opens.
                val context: Context = currentActivity as MainActivity
                val activity = currentActivity as MainActivity
                context.startActivity(
                    Intent(
                        activity,
                        InterstitalActivity::class.java
                    )
                )
            }
        } catch (ignored: Exception) {
        }
    }
}
