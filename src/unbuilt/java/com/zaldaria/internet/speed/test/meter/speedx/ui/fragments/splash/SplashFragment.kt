package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.splash

import ads.NativeAdConfig
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import callbacks.InitializationCompleteListener
import com.onesignal.i3_2
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.SplashActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.base.BaseFragment
import consent.CompletionListener
import consent.ConsentController
import databinding.FragmentSplashBinding
import h5.v_2
import i7.j_2
import java.io.IOException
import ka.h_2
import la.e_2
import listeners.SplashConsentListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import v8.b_2
import z6.c1_2

class SplashFragment : BaseFragment<FragmentSplashBinding>(R.layout.fragment_splash) {

    companion object {
        /**
         * Zero is also the getInt fallback below, so a missing preference and a saved position of
         * 0 are treated alike.
         */
        val INITIAL_VALUE = 0

        fun navigateToNext(fragment: SplashFragment) {
            if (fragment.q()) {
                val context = fragment.l0()
                val sharedPreferences =
                    context.getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE)
                val languagePosition =
                    sharedPreferences.getInt("languageSelectedPositionValue", 0)
                // Any saved position other than 0 skips the language screen and opens
                // MainActivity; a first run with nothing saved goes to the default language
                // screen.
                if (languagePosition != INITIAL_VALUE) {
                    val activity = fragment.k0() as SplashActivity
                    // If startActivity throws, the error is logged and the activity stays open,
                    // but native ad loading below still starts.
                    try {
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()
                    } catch (e: Exception) {
                        i3_2.i("GPSSplashTag", e)
                    }
                    fragment.diComponent.getAdSDKInitHelper()
                        .initNative(fragment.g(), NativeAdConfig())
                } else {
                    fragment.diComponent.getAdSDKInitHelper()
                        .initNative(fragment.g(), NativeAdConfig())
                    // q() is checked again because the 300 ms delay can outlast the check made
                    // above.
                    fragment.runWithDelay(300) {
                        if (fragment.q()) {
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
            // Polls every 500 ms with no attempt limit; the chain keeps reposting until both flags
            // are true.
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
    val intentRunnable = Runnable {
        initialize()
    }

    lateinit var remoteConfig: ka.c_2
    val consentKey = "consentt"

    override fun K() {
        super.K()
        // Posted rather than run inline, so N can still cancel it with removeCallbacks if N runs
        // before the post is handled.
        handler.post(intentRunnable)
    }

    override fun N() {
        super.N()
        handler.removeCallbacks(intentRunnable)
    }


    override fun initialize() {
        // The consent request is made only when online and not premium; every other case goes
        // straight to remote config.
        if (diComponent.getInternetManager().isInternetConnected() &&
            !diComponent.getPremiumManager().isPremium()
        ) {
            val activity = g() as SplashActivity
            val consentController = ConsentController(activity)
            val listener = SplashConsentListener(this, consentController)
            consentController.consentCallback = listener
            Log.d("consentControllerTAG", "Release parameters setTagForUnderAgeOfConsent")
            val builder = b_2.a_2()
            builder.a = false
            val params = b_2(builder)
            val consentInformation = z6.a_2.a(activity).b()
            Log.d("consentControllerTAG", "All is OK not Reset in release")
            val callback = consentController.consentCallback
            callback?.onConsentRequested()
            Log.d("consentControllerTAG", "onReadyForInitialization")
            val onInitializationCompleteListener =
                InitializationCompleteListener(consentController, consentInformation)
            val onConsentInfoUpdateSuccessListener = CompletionListener(consentController)

            synchronized(consentInformation.d) {
                consentInformation.f = true
            }
            consentInformation.h = params
            val consentInformationManager = consentInformation.b
            val consentRequestTask = c1_2(
                consentInformationManager,
                activity,
                params,
                onInitializationCompleteListener,
                onConsentInfoUpdateSuccessListener
            )
            // The request runs on the executor c; its results arrive through the two listeners
            // built above.
            consentInformationManager.c.execute(consentRequestTask)
            consentController.consentInformation = consentInformation
        } else initRemoteConfig()
    }

    override fun initializeViews() {}


    fun initRemoteConfig() {
        remoteConfig = x8.d_2.c().b(h_2::class.java).c()

        val settingsBuilder = ka.d_2.a_2()
        settingsBuilder.b = 2L
        val configSettings = ka.d_2(settingsBuilder)

        j_2.c(ka.a_2(remoteConfig, configSettings), remoteConfig.c)

        // Read the default values from the XML resource
        val context = remoteConfig.a
        // Filled from <entry> elements holding <key> and <value>. For example,
        // <entry><key>a</key><value>1</value></entry> gives defaults["a"] = "1". A repeated key
        // keeps the later value.
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // key and value are cleared after every entry, so an entry missing either
                        // one is dropped with a warning instead of inheriting the previous entry's
                        // text.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Cleared on every end tag, so whitespace text between elements is not
                        // stored as a key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // Entries read before the error stay in defaults and are still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        val defaultsContainer = try {
            e_2(JSONObject(defaults as Map<*, *>), e_2.f, JSONArray(), JSONObject())
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            j_2.e(null)
            null
        }
        if (defaultsContainer != null) {
            remoteConfig.f.d(defaultsContainer).p(y4.b_2())
        }

        val fetchHandler = remoteConfig.g
        val metadataClient = fetchHandler.g
        // The stored interval is used when present, otherwise the library's default constant.
        val minimumFetchInterval = metadataClient.a.getLong(
            "minimum_fetch_interval_in_seconds",
            com.google.firebase.remoteconfig.internal.a_2.i
        )
        val fetchTask = fetchHandler.e.b()
            .h(fetchHandler.c, h5.t_2(fetchHandler, minimumFetchInterval))
            .p(a0.c_2())
        fetchTask.q(remoteConfig.c, v_2(remoteConfig)).b(CompletionListener(this))

    }
}
