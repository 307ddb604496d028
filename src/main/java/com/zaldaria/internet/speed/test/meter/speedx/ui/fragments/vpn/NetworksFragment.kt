/*
 * Lists nearby Wi-Fi networks. On view ready it checks location services and permission, then
 * either shows the activity's cached wifiList or registers a listener for new scan results: a
 * ScanResultsCallback on API 30 and above, a broadcast receiver below it. Either listener path
 * ends in loadScanResults, which rebuilds the activity's list from WifiManager results and gives
 * the adapter a copy. Listeners registered in onViewReady are released in onDestroyView.
 * getCurrentSsid marks which listed network is the connected one.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.vpn

import app.location.BaseBindingFragment
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.WifiTable
import app.binding.RecyclerViewBinding
import adapters.WifiAdapter
import logging.ErrorLogger
import directions.EnableLocationDirections
import networks.DialogDismissListener
import networks.LocationDialogListener
import networks.NetworksResultCallback
import networks.NetworksScanCallback
import androidx.core.content.ContextCompat

class NetworksFragment : BaseBindingFragment<RecyclerViewBinding>(R.layout.fragment_networks) {

    lateinit var wifiAdapter: WifiAdapter
    var wifiManager: WifiManager? = null
    var scanResultsCallback: WifiManager.ScanResultsCallback? = null

    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NetworksResultCallback(this, 0))

    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), NetworksResultCallback(this, 1))

    override fun onNavIconBackPressed() {
        mainActivity.navigateBack()
    }

    override fun onBackPressed() {
        mainActivity.navigateBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // API 30+ used the stored callback, older versions the receiver; if the receiver was never
        // registered, because the cached list was not empty, unregisterReceiver throws and the
        // exception is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            scanResultsCallback?.let {
                wifiManager?.unregisterScanResultsCallback(it)
            }
            scanResultsCallback = null
        } else {
            try {
                context?.unregisterReceiver(wifiScanReceiver)
            } catch (e: IllegalStateException) {
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    override fun onViewReady() {
        // The safe cast gives null when there is no context, and later calls go through ?. so they
        // are skipped rather than crashing.
        wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        when {
            // With location services off, the enable-location screen is shown. With them on, a
            // missing coarse permission leads to the permission flow below.
            !isGpsEnabled(activity) -> {
                navigateTo(EnableLocationDirections())
            }

            !hasCoarseLocationPermission(activity) -> {
                // The stored counter allows two system prompts: 0 asks and stores 1, 1 asks and
                // stores 2; from 2 onward only the explanation dialog is shown.
                when (serviceContainer.preferencesStore.sharedPreferences.getInt("firstTimeAskingPermission", 0)) {
                    1 -> {
                        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                        serviceContainer.preferencesStore.setFirstTimeAskingPermission(2)
                    }

                    0 -> {
                        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                        serviceContainer.preferencesStore.setFirstTimeAskingPermission(1)
                    }

                    else -> {
                        showLocationDialog()
                    }
                }
            }
        }
        // The steps below use mainActivity and context, so stop if the fragment is no longer
        // added.
        if (!isAdded) return
        when {
            // An empty cached list needs a scan listener; a filled list is shown at once and no
            // listener is registered.
            mainActivity.wifiList.isEmpty() -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (isAdded) {
                        // The callback is kept in a field so onDestroyView can unregister it, and
                        // it runs on the activity's main executor.
                        scanResultsCallback = NetworksScanCallback(this, 0)
                        wifiManager?.registerScanResultsCallback(
                            mainActivity.mainExecutor,
                            scanResultsCallback!!
                        )
                    }
                } else {
                    context?.registerReceiver(
                        wifiScanReceiver,
                        IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION),
                    )
                }
            }

            else -> {
                wifiAdapter.submitList(
                    mainActivity.wifiList
                )
            }
        }
        when {
            !serviceContainer.connectivityChecker.isNetworkAvailable() -> showSnackBar(getString(R.string.no_internet))
            !serviceContainer.connectivityChecker.isNetworkAvailable() -> showSnackBar(getString(R.string.no_internet))
            else -> {
                // A scan is requested only when a network is available; otherwise a snackbar is
                // shown instead.
                wifiManager?.startScan()
            }
        }
    }

    override fun initViews() {
        ErrorLogger.logEvent("network_screen")
        // wifiAdapter is lateinit and first set here, so the submitList calls in onViewReady and
        // loadScanResults rely on this having run.
        wifiAdapter = WifiAdapter(requireContext())
        with(binding) {
            recyclerView.adapter = wifiAdapter
        }
    }

    fun showLocationDialog() {
        context?.let {
            MaterialAlertDialogBuilder(it).apply {
                setTitle(getString(R.string.access_location))
                setMessage(getString(R.string.location_permission_message))
                // Not cancelable, so only the OK or Cancel button closes the dialog.
                setCancelable(false)
                setPositiveButton(getString(R.string.ok), LocationDialogListener(this@NetworksFragment, 0))
                setNegativeButton(getString(R.string.cancel), DialogDismissListener(0))
            }.create().show()
        }
    }

    fun loadScanResults() {
        // Without fine location, results are not read and the current list and adapter are left as
        // they were.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.e("MyTag", "Location permission is not granted.")
            return
        }
        // Each scan replaces the activity's list, so a network is listed once.
        mainActivity.wifiList.clear()
        wifiManager?.scanResults?.forEach { result ->
            val res = result.run {
                // Icon by level: -65 gives full_first_wifi, -55 full_second_wifi, -45
                // full_third_wifi, and anything above -40 or below -70 falls to third_wifi.
                // getCurrentSsid is called twice per result, once for the label and once for
                // isConnected.
                WifiTable(
                    ssid = SSID,
                    // Icon by signal strength in dBm
                    imageResId = when (level) {
                        in -70..-60 -> R.drawable.full_first_wifi
                        in -59..-50 -> R.drawable.full_second_wifi
                        in -49..-40 -> R.drawable.full_third_wifi
                        else -> R.drawable.third_wifi
                    },
                    connectionLabel = if (SSID == getCurrentSsid(requireContext())) getString(R.string.connected) else "",
                    encryptionType = capabilities,
                    isConnected = SSID == getCurrentSsid(requireContext())
                )
            }
            mainActivity.wifiList.add(res)
        }
        // A copy is submitted, so the adapter holds a snapshot apart from the activity's list.
        wifiAdapter.submitList(
            mainActivity.wifiList.toList()
        )
    }

    val wifiScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The receiver is only registered below API 30, and this check keeps it from loading
            // results on newer versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                loadScanResults()
            }
        }
    }

    companion object {
        /**
         * Returns the connected Wi-Fi SSID, or "NA" when Wi-Fi is not connected or no SSID is
         * reported; for example "\"Home\"" comes back as Home, so it can match a scan result's
         * SSID in loadScanResults.
         */
        fun getCurrentSsid(context: Context): String {

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)


            // A value shorter than two characters or missing either quote is returned unchanged.
            return if (networkInfo?.isConnected == true) {
                (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                    .connectionInfo?.ssid
                    // Android reports the SSID wrapped in quotes
                    ?.let { ssid -> if (ssid.length >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) ssid.substring(1, ssid.length - 1) else ssid }
                    ?: "NA"

            } else {
                "NA"
            }

        }
    }
}
