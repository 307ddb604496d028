
/*
 * Builds the app's dependencies, choosing one by id. Each branch that needs collaborators casts p1
 * to a Koin Scope and resolves them from it, and p2 is never read. Ids 3, 4 and 5 form a chain: a
 * HistoryDao from the Room database, a HistoryRepository wrapping that dao, then a
 * HistoryViewModel wrapping that repository, so each one resolves the previous one. Ids 8 and 10
 * to 14 take nothing from the scope, and any id not listed throws.
 */
package di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.db.HistoryDatabase
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.viewmodel.HistoryViewModel
import dao.HistoryDao
import repository.HistoryRepository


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

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            3 -> {
                val scope = p1 as Scope
                val context = scope.get<Context>()
                // Reuses the database stored on HistoryDatabase; only when none is stored yet is
                // one built under its lock and saved for later calls.
                val database = HistoryDatabase.instance ?: synchronized(HistoryDatabase.lock) {
                    // Room is given the application context, so the database is not tied to
                    // whatever Context the scope holds.
                    val applicationContext = context.applicationContext
                    val created = Room.databaseBuilder(
                        applicationContext, HistoryDatabase::class.java, "history_database"
                    ).build()
                    HistoryDatabase.instance = created
                    created
                }
                database.getHistoryDao()
            }
            4 -> {
                val scope = p1 as Scope
                val historyDao = scope.get(HistoryDao::class, null, null) as HistoryDao
                HistoryRepository(historyDao)
            }
            5 -> {
                val scope = p1 as Scope
                val repository = scope.get(HistoryRepository::class, null, null) as HistoryRepository
                HistoryViewModel(repository)
            }
            2 -> {
                val scope = p1 as Scope
                // "connectivity" is the platform's connectivity service name; the cast below
                // throws if the service is not a ConnectivityManager.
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
                // Mode 0 is private mode, so only this app can read the "app_preferences" file.
                val sharedPreferences = scope.get<Context>().getSharedPreferences("app_preferences", 0)
                PreferencesStore(sharedPreferences)
            }
            8 -> AppComponent()
            9 -> {
                val scope = p1 as Scope
                // Throws ClassCastException unless the Context bound in the scope is the
                // Application.
                val application = scope.get<Context>() as Application
                AppOpenManager(application)
            }
            10 -> DefaultHelper()
            // Ids 11 and 12 build the same type, and each call gives a new AdsConfigManager.
            11 -> AdsConfigManager()
            12 -> AdsConfigManager()
            13 -> AdsConfigFactory()
            14 -> AdsBootstrap()
            else -> throw IllegalStateException("id $id")
        }
    }
}
