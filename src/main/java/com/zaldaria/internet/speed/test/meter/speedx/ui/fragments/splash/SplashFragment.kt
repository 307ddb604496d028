/*
 * Drives the splash step. Each resume posts initialize: non-premium users with a network first go
 * through the consent manager, and everyone else goes straight to remote config. Remote config
 * completion sets isConfigLoaded. scheduleNavigation polls every 500 ms until both isConfigLoaded
 * and isTimerDone are true, then calls navigateToNext. That call opens MainActivity when a
 * language is already stored and the language screen otherwise, and starts a language native ad
 * load on both paths.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.splash

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.binding.FrameTextBaseBinding
import app.location.BaseBindingFragment
import callbacks.AdLoadCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.SplashActivity
import logging.ErrorLogger
import placements.AdPlacements

class SplashFragment : BaseBindingFragment<FrameTextBaseBinding>(R.layout.fragment_splash) {

    companion object {
        /**
         * Language position that counts as "not chosen yet"; it equals the default given to
         * getInt, so a missing key is treated the same as a stored 0.
         */
        val INITIAL_VALUE = 0

        /**
         * Does nothing once the fragment is detached, since requireContext and requireActivity
         * would throw.
         */
        fun navigateToNext(fragment: SplashFragment) {
            if (fragment.isAdded) {
                val context = fragment.requireContext()
                val sharedPreferences =
                    context.getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE)
                val languagePosition =
                    sharedPreferences.getInt("languageSelectedPositionValue", 0)
                // Example: a stored 3 starts MainActivity and finishes the splash activity, while
                // a stored or missing 0 leads to the default language fragment after 300 ms.
                if (languagePosition != INITIAL_VALUE) {
                    val activity = fragment.requireActivity() as SplashActivity
                    try {
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()
                    } catch (e: Exception) {
                        ErrorLogger.logException("GPSSplashTag", e)
                    }
                    fragment.serviceContainer.adsConfig
                        .loadAd(fragment.activity, fragment.getString(R.string.ad_unit_language_native), AdPlacements.LANGUAGE_NATIVE, fragment.serviceContainer.adsSdk.isAdsEnabled(), fragment.serviceContainer.preferencesStore.isPremium(), AdLoadCallback(2))
                } else {
                    fragment.serviceContainer.adsConfig
                        .loadAd(fragment.activity, fragment.getString(R.string.ad_unit_language_native), AdPlacements.LANGUAGE_NATIVE, fragment.serviceContainer.adsSdk.isAdsEnabled(), fragment.serviceContainer.preferencesStore.isPremium(), AdLoadCallback(2))
                    // isAdded is checked again because the 300 ms delay can outlast the check
                    // made above.
                    fragment.runDelayed(300) {
                        if (fragment.isAdded) {
                            fragment.navigateTo(
                                R.id.splashFragment,
                                R.id.action_splashFragment_to_defaultLanguageFragment
                            )
                        }
                    }
                }
            }
        }

        fun scheduleNavigation(fragment: SplashFragment) {
            // Each call posts one check 500 ms ahead, and a failed check posts another, so polling
            // repeats every 500 ms with no limit until both flags are true.
            Handler(Looper.getMainLooper()).postDelayed({
                // Navigate once both the timer and the remote config are done
                if (fragment.isTimerDone && fragment.isConfigLoaded) {
                    navigateToNext(fragment)
                } else {
                    scheduleNavigation(fragment) // Reschedule if conditions haven't been met
                }
            }, 500)
        }
    }

    var isTimerDone = false
    var isConfigLoaded = false
    var retryCount = INITIAL_VALUE
    val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single instance so that removeCallbacks in onStop matches the exact runnable
     * posted in onResume.
     */
    val intentRunnable = Runnable {
        initialize()
    }

    lateinit var remoteConfig: FirebaseRemoteConfig
    val consentKey = "consentt"

    override fun onResume() {
        super.onResume()
        // Posted rather than run inline, so onStop can still cancel it with removeCallbacks if
        // onStop runs before the post is handled.
        handler.post(intentRunnable)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(intentRunnable)
    }


    /**
     * Runs on every resume whose post isn't cancelled, so consent and remote config can be
     * requested more than once during the fragment's life.
     */
    fun initialize() {
        if (serviceContainer.connectivityChecker.isNetworkAvailable() &&
            !serviceContainer.preferencesStore.isPremium()
        ) {
            // Assumes the host is SplashActivity; any other host throws ClassCastException here.
            val activity = requireActivity() as SplashActivity
            val consentController = serviceContainer.consentManager()
            val listener = { initRemoteConfig() }
            Log.d("consentControllerTAG", "Release parameters setTagForUnderAgeOfConsent")
            Log.d("consentControllerTAG", "All is OK not Reset in release")
            Log.d("consentControllerTAG", "onReadyForInitialization")
            // The consent manager requests the consent state (and shows the form where consent is
            // required); listener goes on to remote config once consent is settled.
            consentController.requestConsent(activity, listener)
        } else initRemoteConfig()
    }

    override fun initViews() {}


    fun initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance()

        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // A 2-second minimum fetch interval means a cached result older than that is not reused,
        // and fetchAndActivate goes to the server again.
        settingsBuilder.setMinimumFetchIntervalInSeconds(2L)
        val configSettings = settingsBuilder.build()

        remoteConfig.setConfigSettingsAsync(configSettings)

        // Read the default values from the XML resource
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // addOnCompleteListener fires on both success and failure, so isConfigLoaded becomes true
        // even when the fetch fails. Navigation then goes ahead on the defaults or on values
        // activated earlier.
        remoteConfig.fetchAndActivate().addOnCompleteListener { isConfigLoaded = true }

    }
}
