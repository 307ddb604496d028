/*
 * Runs the splash screen: each resume posts splashRunnable on a main-thread handler and each stop
 * removes it, so the runnable is only queued while the fragment is visible. Once the view is
 * ready, a billing connection opens on a background coroutine, and a listener built from
 * EntranceActions receives the purchase state. initViews sets up OneSignal, logs a first-launch or
 * repeat-launch event and shows the text view only for online, unpurchased users. initBilling and
 * initRemoteConfig are entry points for later steps: one asks for consent and schedules the next
 * action, the other fetches remote config and reposts the same runnable.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.splash

import app.location.BaseBindingFragment
import dispatch.DispatchRunnable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import app.binding.FrameTextBaseBinding
import actions.ActionListener
import billing.PurchaseStateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.onesignal.OneSignal
import com.zaldaria.internet.speed.test.meter.speedx.R
import logging.ErrorLogger.logEvent as logAnalyticsEvent
import config.ConfigCompleteListener
import entrance.EntranceActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EntranceFragment : BaseBindingFragment<FrameTextBaseBinding>(R.layout.fragment_splash) {

    var isPurchaseChecked = false
    var isConsentShown = false
    val mainHandler = Handler(Looper.getMainLooper())
    val splashRunnable = DispatchRunnable(4, this)
    lateinit var remoteConfig: FirebaseRemoteConfig
    var retryCount = 0
    val consentKey = "consentt"

    val subscriptionIds = listOf("basic_product_monthly", "basic_product_yearly")
    val nonConsumableIds = listOf("com.zaldaria.internet.speed.test.meter.speedx")
    override fun onResume() {
        super.onResume()
        // A runnable still queued when onStop runs is removed there and posted again on the next
        // resume.
        mainHandler.post(splashRunnable)
    }
    override fun onStop() {
        super.onStop()
        mainHandler.removeCallbacks(splashRunnable)
    }
    override fun onViewReady() {
        getPurchaseState(EntranceActions(this, 0))
    }

    private fun getPurchaseState(onPurchaseState: () -> Unit) {
        // The coroutine uses a fresh IO scope that is not tied to the fragment, so leaving the
        // screen does not cancel the billing connection.
        CoroutineScope(Dispatchers.IO).launch {
            // Hands the consumable, non-consumable and subscription product ids to billing
            serviceContainer.getSdKManagerService().startBillingConnection(
                emptyList(),
                nonConsumableIds,
                subscriptionIds,
                PurchaseStateListener(4, onPurchaseState, this@EntranceFragment),
            )
        }
    }
    override fun initViews() {
        // A OneSignal setup failure is caught and only logged, so the launch event and text view
        // below are still handled.
        try {
            context?.let { ctx ->
                getString(R.string.one_signal_app_id).also {
                    OneSignal.initWithContext(ctx, it)
                }
            }
        } catch (e: Exception) {
            Log.d("BillingManager", "initOneSignal: $e")
        }
        // The flag reads false when unset, so only the very first splash logs splash_screen_ft and
        // stores true; every later splash logs splash_screen_st.
        if (!serviceContainer.preferencesStore.sharedPreferences.getBoolean("isFirstSplash", false)) {
            logAnalyticsEvent("splash_screen_ft")
            serviceContainer.preferencesStore.sharedPreferences.edit().putBoolean("isFirstSplash", true).apply()
        } else {
            logAnalyticsEvent("splash_screen_st")
        }
        binding.textView.visibility =
            if (serviceContainer.preferencesStore.isPurchased() || !serviceContainer.connectivityChecker.isNetworkAvailable()) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The 600 ms delayed action is scheduled right after the consent request, and nothing here
         * waits for the consent result first.
         */
        fun initBilling(fragment: EntranceFragment) {
            with(fragment) {
                serviceContainer.consentManager().requestConsent(requireActivity(), ActionListener(11))
                runDelayed(600L, EntranceActions(fragment, 1))
            }
        }

    }
    fun initRemoteConfig() {
        // This uses the same handler and runnable as onResume, so the runnable is queued again
        // here.
        mainHandler.post(splashRunnable)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(2L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener(
            ConfigCompleteListener(
                3,
                this,
            ),
        )
    }

}
