/*
 * Maps the signal strength of the connected Wi-Fi network to the result screen's progress bar. It
 * acts only with fine location permission, reads the connected SSID on the calling thread, then
 * walks wifiManager's scan results on an IO coroutine and sets wifiSignalProgress from the level
 * of the entry whose quoted SSID matches.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.result

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.util.Log
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResultUpdateAction(val fragment: ResultFragment) : ()->Unit {
    override fun invoke() {
        fragment.apply {
                // "NA" remains when Wi-Fi is not connected or the SSID is empty; scan names are
                // compared wrapped in quotes, so "NA" never matches and the bar keeps its value.
                var displayName = "NA"
                if (ContextCompat.checkSelfPermission(
                        globalContext, Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Log.d("MyTag", "updateView: Location Disable")
                } else {
                    val context = globalContext
                    val connManager = context.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    if (mWifi != null && mWifi.isConnected) {
                        val mWifiManager = context.applicationContext.getSystemService(
                            Context.WIFI_SERVICE
                        ) as WifiManager
                        val wifiInfo = mWifiManager.connectionInfo
                        if (wifiInfo != null) {
                            if (wifiInfo.ssid.isNotEmpty()) {
                                // WifiInfo reports the SSID of a UTF-8 network surrounded by
                                // double quotes, which is why the scan loop adds quotes before
                                // comparing.
                                displayName = wifiInfo.ssid
                                Log.d("MyTag", displayName)
                            }
                        }
                    }

                    // The scan list is read off the main thread; anything it throws goes to the
                    // fragment's exceptionHandler.
                    CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                        val scanResults = wifiManager.scanResults
                        for (result in scanResults) {
                            Log.d("MyTag", "\"" + result.SSID + "\"")
                            Log.d("MyTag", displayName)
                            if ("\"" + result.SSID + "\"" == displayName) {
                                // Ranges share end points and the first match wins: -60 gives 0,
                                // -50 gives 33, -40 gives 66, and -55 gives 33 after a 300 delay.
                                when (result.level) {
                                    in -70..-60 -> {
                                        binding.wifiSignalProgress.progress = 0
                                    }

                                    in -60..-50 -> {
                                        runDelayed(300) {
                                            binding.wifiSignalProgress.progress = 33
                                        }
                                    }

                                    in -50..-40 -> {
                                        runDelayed(300) {
                                            binding.wifiSignalProgress.progress = 66
                                        }
                                    }

                                    else -> {

                                        // Levels below -70 also land here and fail this test, so a
                                        // weak signal leaves the bar untouched.
                                        if (result.level > -40) {
                                            runDelayed(300) {
                                                binding.wifiSignalProgress.progress = 100
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }.invokeOnCompletion {
                        // Run any code after the coroutine is complete, even if it was cancelled or failed
                    }
                }

            }
    }

}
