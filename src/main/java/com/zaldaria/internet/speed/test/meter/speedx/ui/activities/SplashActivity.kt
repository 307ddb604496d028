/*
 * Shows the splash screen: the base context is first swapped for the one LocaleHelper returns,
 * then activity_splash is inflated through data binding and set as the content view.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.FragmentContainerBinding
import com.zaldaria.internet.speed.test.meter.speedx.R
import di.services.ServiceContainer
import locale.LocaleHelper

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    private val binding: FragmentContainerBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_splash,
            null,
            false
        )
    }
    private val diComponent = ServiceContainer()

    /**
     * newBase is force-unwrapped, so a null base context throws here; the activity's resources
     * come from the context LocaleHelper returns.
     */
    override fun attachBaseContext(newBase: Context?) {
        val baseContext = LocaleHelper.attachBaseContext(newBase!!)
        super.attachBaseContext(baseContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
