/*
 * Shows the splash screen while Mobile Ads starts in the background, and hands over to
 * MainActivity when navigateToMain is called. onCreate goes full screen, pads the root layout
 * above the system bars, reads the startup lazy of its own ServiceContainer and blocks the back
 * button, so the splash can be left only through navigateToMain.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.activities

import android.view.WindowInsets
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.gms.ads.MobileAds
import app.binding.FragmentContainerBinding
import androidx.databinding.DataBindingUtil
import com.zaldaria.internet.speed.test.meter.speedx.R
import di.services.ServiceContainer
import locale.LocaleHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ErrorLogger.logException

class EntranceActivity : AppCompatActivity() {

    private val binding by lazy { DataBindingUtil.inflate<FragmentContainerBinding>(layoutInflater, R.layout.activity_splash, null, false) }

    val serviceContainer = ServiceContainer()

    /**
     * The locale from LocaleHelper is applied to the base context before the activity uses any
     * resources.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.attachBaseContext(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // On API 30 and newer the system bars are hidden. Older versions only let the layout reach
        // behind the bars, and the bars stay visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.let { it.hide(WindowInsets.Type.systemBars()) }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    @Suppress("DEPRECATION")
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        initMobileAds()

        val target: ConstraintLayout = binding.rootLayout

        // Pads the bottom by the system bar inset, so content stays above the navigation bar. The
        // insets are returned as they are, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(target) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }

        // Reading the startup lazy creates the app-open manager, which then watches for the app's
        // return to the foreground.
        serviceContainer.startupManager.value
        // An empty callback swallows every back press, so the user cannot leave the splash this
        // way.
        onBackPressedDispatcher.addCallback(this) { }
    }

    /**
     * The scope is not tied to this activity, so initialization goes on after the splash finishes.
     * The completion callback does nothing.
     */
    private fun initMobileAds() {
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@EntranceActivity) { }
        }
    }

    /**
     * Finishing the splash after starting MainActivity keeps it off the back stack. A failed start
     * is logged, and the splash stays open.
     */
    fun navigateToMain() {
        try {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } catch (e: Exception) {
            logException("GPSSplashTag", e)
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
