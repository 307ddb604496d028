/*
 * Shows nearby Wi-Fi networks by turning each scan into rows of the main activity's shared network
 * list and revealing strength icons in the layout. onViewReady looks up the Wi-Fi service and,
 * once resumed, registers a broadcast receiver below Android R or a scan results callback from R
 * on, and onDestroyView removes whichever of the two was registered. The receiver, the callback
 * and both result launchers all call updateView, which does nothing without fine location
 * permission. Scan results are read on an IO thread, while the list and the views are changed on
 * the main thread.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.wifi

import logging.ErrorLogger
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.location.BaseBindingFragment
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.WifiTable
import app.binding.ImageGridBaseBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WifiAnalyzerFragment : BaseBindingFragment<ImageGridBaseBinding>(R.layout.fragment_wifi_analayzer) {

    private val TAG = "MyTag"

    /**
     * Set in onViewReady, and stays null if the service lookup fails, in which case no callback is
     * registered and updateView leaves the list untouched.
     */
    private var wifiManager: WifiManager? = null
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Built on first access, which is either registration in onViewReady or the null check in
     * onDestroyView, and holds null below Android R.
     */
    private val scanCallback by lazy { scanCallbackFactory() }

    // Set once the scan receiver is registered below Android R, so only a registered one is unregistered
    private var receiverRegistered = false

    /**
     * Only the fine location entry decides the outcome, and any other permission in the result map
     * is ignored.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val locationPermissionGranted =
                permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true

            if (locationPermissionGranted) {
                updateView()
            } else {
                Log.e(TAG, "Location permission denied.")
            }
        }

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            updateView()
        }
    }

    // Used below Android R, where scan results are delivered by broadcast
    private val wifiReceiver = object : BroadcastReceiver() {
        // The intent is not read, so every scan broadcast triggers a full refresh.
        override fun onReceive(context: Context?, intent: Intent?) {
            updateView()
        }
    }

    override fun onNavIconBackPressed() {
        mainActivity.navigateBack()
    }

    override fun onBackPressed() {
        mainActivity.navigateBack()
    }

    override fun initViews() {
        ErrorLogger.logEvent("wifi_analyzer_screen")
    }

    override fun onViewReady() {
        wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        runDelayed(1000) {
            WifiAnalyzerNativeFullScreenDialog().show(
                childFragmentManager,
                "DETAILS_NATIVE_FULL_SCREEN_DIALOG_TAG"
            )

        }

        launchWhenResumed {
            // This version check must match the one in onDestroyView, which unregisters the
            // receiver or the callback under the same condition.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                requireActivity().registerReceiver(
                    wifiReceiver,
                    IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION), Context.RECEIVER_NOT_EXPORTED
                )
                receiverRegistered = true
            } else {
                // Callbacks run on the activity's main executor, so updateView is entered on the
                // main thread.
                wifiManager?.registerScanResultsCallback(
                    requireActivity().mainExecutor,
                    scanCallback as WifiManager.ScanResultsCallback
                )
            }
        }
    }

    override fun onDestroyView() {
        // The parent's teardown runs before the scan listener is removed.
        super.onDestroyView()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (scanCallback != null) {
                // This cast holds because from Android R on the factory returns a
                // ScanResultsCallback.
                val callback = scanCallback as WifiManager.ScanResultsCallback
                val manager = wifiManager
                manager?.unregisterScanResultsCallback(callback)
            }
        } else if (receiverRegistered) {
            requireActivity().unregisterReceiver(wifiReceiver)
            receiverRegistered = false
        }
    }

    // The scan results callback only exists from Android R on
    fun scanCallbackFactory(): Any? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            object : WifiManager.ScanResultsCallback() {
                override fun onScanResultsAvailable() {
                    updateView()
                }
            }
        } else {
            null
        }

    @SuppressLint("MissingPermission")
    private fun updateView() {
        // Returning here skips the coroutine as well, so the loading alert is not hidden on this
        // path.
        if (ContextCompat.checkSelfPermission(
                globalContext, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(TAG, "updateView: Location permission not granted")
            return
        }
        val ctx = globalContext
        val connectivityManager =
            ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // When Wi-Fi is not connected this stays "NA", and no scan result can match it, because
        // matches compare against a quoted name.
        var ssid = "NA"
        val networkInfo = wifi
        if (networkInfo != null && networkInfo.isConnected) {
            val wifiManager =
                ctx.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val connectedSsid = wifiManager.connectionInfo.ssid
            if (connectedSsid != null) {
                ssid = connectedSsid
            }
        }
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // This is the field set in onViewReady, not the local above, and on null the coroutine
            // ends with the list not cleared.
            val manager = wifiManager ?: return@launch
            val results = manager.scanResults ?: return@launch
            // Each scan replaces the activity's list, so a network is kept once. The list is
            // changed on the main thread only, where the Wi-Fi screens read it.
            withContext(Dispatchers.Main) { mainActivity.wifiList?.clear() }

            // Each result is added in its own main-thread step, so the list grows one entry at a
            // time while the loop runs.
            for (scanResult in results) {
                Log.d(TAG, "\"${scanResult.SSID}\" detected.")
                // The connected SSID is reported in quotes
                val table: WifiTable = if (("\"" + scanResult.SSID + "\"") == ssid) {
                    WifiTable(
                        0,
                        scanResult.SSID,
                        getIconByRssi(scanResult.level),
                        getString(R.string.connected),
                        scanResult.capabilities,
                        true
                    )
                } else {
                    WifiTable(
                        0, scanResult.SSID, getIconByRssi(scanResult.level), "", scanResult.capabilities, false
                    )
                }
                withContext(Dispatchers.Main + exceptionHandler) {
                    mainActivity.wifiList?.add(table)
                    // The shared list is still filled when the fragment is detached, and only the
                    // binding is left alone.
                    if (isAdded) {
                        // Ranges overlap at their ends and the first match wins: -60 shows
                        // imageView3, -55 shows imageView4, -30 shows imageView2, and -80 shows
                        // none.
                        when (scanResult.level) {
                            in -60 downTo -70 -> binding.imageView3.visibility = View.VISIBLE
                            in -50 downTo -60 -> binding.imageView4.visibility = View.VISIBLE
                            in -40 downTo -50 -> binding.imageView1.visibility = View.VISIBLE
                            else -> if (scanResult.level > -40) binding.imageView2.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // Runs when the coroutine ends, whether it finished, returned early or failed.
            mainActivity.hideLoadingAlert()
        }
    }

    // Maps the signal level in dBm to its Wi-Fi strength icon
    private fun getIconByRssi(rssi: Int): Int {
        // Examples: -60 and -65 give status_wifi_icon, -55 gives status_wifi_icon_4, and both -30
        // and -80 fall to status_wifi_icon_2.
        return when (rssi) {
            in -60 downTo -70 -> R.drawable.status_wifi_icon
            in -50 downTo -60 -> R.drawable.status_wifi_icon_4
            in -40 downTo -50 -> R.drawable.status_wifi_icon_3
            else -> R.drawable.status_wifi_icon_2
        }
    }



}
