package com.zaldaria.internet.speed.test.meter.speedx.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.helper.koin.DIComponent
import databinding.ActivitySplashBinding
import g.d_2
import locale.LocaleHelper

@SuppressLint("CustomSplashScreen")
class SplashActivity : d_2() {
    /**
     * Built on first access, which is the setContentView call in onCreate, after attachBaseContext
     * has already swapped in the locale context.
     */
    private val binding: ActivitySplashBinding by lazy {
        androidx.databinding.d_2.a(
            layoutInflater,
            R.layout.activity_splash,
            null,
            null
        ) as ActivitySplashBinding
    }
    private val diComponent = DIComponent()

    override fun attachBaseContext(newBase: Context?) {
        // newBase!! throws if the platform passes null; the returned context replaces newBase for
        // everything this activity inflates.
        val baseContext = LocaleHelper.attachBaseContext(newBase!!)
        super.attachBaseContext(baseContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.c)
    }
}
