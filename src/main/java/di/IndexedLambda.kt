
package di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager


import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigFactory
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager

import kotlin.coroutines.CoroutineContext


import org.koin.core.scope.Scope

import connectivity.ConnectivityChecker
import prefs.PreferencesStore
import app.billing.purchase.PurchaseFlowController
import unnamed.AppComponent
import ads.AdsBootstrap
import ads.DefaultHelper
import ads.AppOpenManager


/**
 * Two-argument function whose behaviour is chosen by [id]: coroutine context folds
 * and dependency definitions.
 */
class IndexedLambda(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * p1 is an accumulator or a Scope and p2 a context element, depending on id; an argument of
     * the wrong type for the id throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            2 -> {
                val scope = p1 as Scope
                val systemService = scope.get<Context>().getSystemService("connectivity")
                val manager = systemService as ConnectivityManager
                ConnectivityChecker(manager)
            }
            6 -> {
                val scope = p1 as Scope
                val context = scope.get(Context::class, null, null) as Context
                PurchaseFlowController(context)
            }
            7 -> {
                val scope = p1 as Scope
                val sharedPreferences = scope.get<Context>().getSharedPreferences("app_preferences", 0)
                PreferencesStore(sharedPreferences)
            }
            8 -> AppComponent()
            9 -> {
                val scope = p1 as Scope
                val application = scope.get<Context>() as Application
                AppOpenManager(application)
            }
            10 -> DefaultHelper()
            11 -> AdsConfigManager()
            12 -> AdsConfigManager()
            13 -> AdsConfigFactory()
            14 -> AdsBootstrap()
            else -> throw IllegalStateException("id $id")
        }
    }
}
