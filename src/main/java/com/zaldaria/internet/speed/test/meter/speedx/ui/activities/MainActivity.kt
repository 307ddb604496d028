/*
 * Hosts the app's navigation graph under a toolbar and a bottom navigation bar, both driven by one
 * NavController. The toolbar's items follow billing state and the current destination: each
 * destination change rebuilds the options menu, and onCreateOptionsMenu replaces the destination
 * listeners of the previous menu with new ones. onCreate also asks for the notification permission
 * on Android 13 and later, and starts an immediate Play update when one is available. Resume,
 * pause and destroy are forwarded to a LifecycleManager before the superclass handles them.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.base.BaseActivity
import app.ui.MainActivityCallbacks
import app.ui.NavDestinationListener
import app.ui.NavMenuItemVisibilityListener
import app.binding.MainScreenBinding
import app.billing.BillingState
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.WifiTable
import managers.LifecycleManager

class MainActivity : BaseActivity<MainScreenBinding>(R.layout.activity_main) {
    lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    @JvmField
    var firstRun = true
    // False while the screen shown may not be left with the toolbar's back icon.
    var isNavigationEnabled = true

    private val items = ArrayList<Any>()

    // Nearby Wi-Fi networks of the last scan, kept across visits of the Wi-Fi screens
    val wifiList = ArrayList<WifiTable>()

    // The destination listeners of the options menu now shown
    private val menuListeners = ArrayList<NavController.OnDestinationChangedListener>()

    val lifecycleObserver by lazy {
        LifecycleManager()
    }

    val updateFlowLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LiveData calls refreshToolbar only while this activity is at least started, and again on
        // each premium change after that.
        BillingState.stateLiveData.observe(this) { refreshToolbar() }

        // On Android 13 and later, notifications need a runtime grant; request code 1 identifies
        // this request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
        }

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        // The cast expects the container to hold a NavHostFragment; any other fragment there
        // throws.
        val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainerView.id) as NavHostFragment
        this.navController = fragment.navController

        // On these four destinations the toolbar shows no up arrow; every other destination shows
        // one.
        val topLevelDestinations = setOf(
            R.id.home,
            R.id.realtime,
            R.id.coverage,
            R.id.history,
        )

        appBarConfiguration = AppBarConfiguration(topLevelDestinations)

        binding.toolbar.apply {
            setupWithNavController(navController, appBarConfiguration)
        }

        setupActionBarWithNavController(navController, appBarConfiguration)

        binding.bottomNavigationView.apply {
            setupWithNavController(navController)

            navController.addOnDestinationChangedListener(NavDestinationListener(this@MainActivity, 1))
        }

        refreshToolbar()

        // Invalidating makes the system call onCreateOptionsMenu again, which is where the menu
        // listeners are swapped.
        navController.addOnDestinationChangedListener { _, _, _ -> invalidateOptionsMenu() }

        try {
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            // Only an update that is available and allowed as IMMEDIATE starts a flow. A failed
            // lookup is printed and the app carries on.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // updateFlowLauncher ignores the flow's result.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateFlowLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                    )
                }
            }
            appUpdateInfoTask.addOnFailureListener { e -> e.printStackTrace() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Pops the back stack; when nothing is left to pop, the activity finishes.
        onBackPressedDispatcher.addCallback(this) {
            if (!navController.popBackStack()) {
                finish()
            }
        }

        // navigateUp with appBarConfiguration makes up do nothing special on top-level screens.
        binding.toolbar.setNavigationOnClickListener {
            navController.navigateUp(appBarConfiguration)
        }

        binding.toolbar.setOnMenuItemClickListener(MainActivityCallbacks(this))
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar, menu)

        // Find the menu items by their IDs
        val notification = menu?.findItem(R.id.notification)
        // If the menu is null, all three items are null, and the listeners below skip them through
        // safe calls.
        val vip = menu?.findItem(R.id.vip)
        val share = menu?.findItem(R.id.topRightAction)


        // Each navigation builds the menu again: the last menu's listeners go, the new ones follow its items
        menuListeners.forEach { navController.removeOnDestinationChangedListener(it) }
        menuListeners.clear()
        // NavController calls a new listener at once with the current destination, so visibility
        // is right straight away. For example, on home, notification shows, and vip shows only for
        // non-premium users; on any other screen both are hidden.
        navController.addOnDestinationChangedListener(NavController.OnDestinationChangedListener { _, destination, _ ->
            val onHome = destination.id == R.id.home
            notification?.isVisible = onHome
            vip?.isVisible = onHome && !adsHelper.preferencesStore.isPremium()
        }.also { menuListeners.add(it) })
        // The share item is the result screen's, which handles its click
        navController.addOnDestinationChangedListener(NavMenuItemVisibilityListener(share, null).also { menuListeners.add(it) })

        return true
    }

    /**
     * Hides the VIP item for premium users and sets the navigation icon. After that it hides the
     * whole app bar.
     */
    fun refreshToolbar() {
        val uiState = adsHelper.preferencesStore

        binding.toolbar.apply {
            menu.findItem(R.id.vip)?.isVisible = !uiState.isPremium()
            setNavigationIcon(R.drawable.ic_gps)
        }

        // The app bar is hidden only while the activity is not destroyed.
        if (!isDestroyed) {
            binding.appBarLayout.visibility = View.GONE
        }
    }

    // A plan was bought: the toolbar drops the VIP item
    fun onPremiumPurchased() {
        refreshToolbar()
    }

    // The premium screen was left: the toolbar shows the VIP item again unless a plan was bought
    fun onPremiumScreenClosed() {
        refreshToolbar()
    }

    /**
     * Created on first use, so review setup waits until a review is requested.
     */
    val reviewManager by lazy {
        ReviewManagerFactory.create(this)
    }

    /**
     * The review flow is launched only if the request succeeds; a failed request is dropped
     * without notice.
     */
    fun requestInAppReview() {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewManager.launchReviewFlow(this, task.result)
            }
        }

    }

    // Back from a screen: up the navigation stack, or out of the app when nothing is left
    fun navigateBack() {
        if (!navController.popBackStack()) {
            finish()
        }
    }

    // Called by screens when their loading ends; this activity shows no loading alert of its own
    fun hideLoadingAlert() {
    }

    /**
     * Setting the selected item makes the bottom bar, wired to the NavController, navigate to
     * home.
     */
    fun selectHomeTab() {
        binding.bottomNavigationView.apply {
            selectedItemId = R.id.home
        }
    }

    /**
     * The observer hears each lifecycle event before the superclass handles it.
     */
    override fun onResume() {
        lifecycleObserver.onResume()
        super.onResume()
    }

    override fun onPause() {
        lifecycleObserver.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        lifecycleObserver.onDestroy()
        super.onDestroy()

    }

    companion object {

        const val DEFAULT_VALUE: Int = 0
    }

}
