/*
 * Shows one finished speed test: download, upload, ping, jitter, network and date come from the
 * fragment arguments, while two addresses are read from the device's network interfaces in
 * onViewReady. ResultUpdateAction, queued on resume and in initViews, fills the Wi-Fi signal bar
 * using the wifiManager and exceptionHandler declared here. The toolbar home icon, back and the
 * retry button all end in exitWithAd, which picks between an ad destination and returning home by
 * premium status. The toolbar's top-right action opens a share bottom sheet that copies the values
 * currently shown.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.result

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.View
import ads.AdManager
import app.location.BaseBindingFragment
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import app.binding.BaseDetailBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldaria.internet.speed.test.meter.speedx.helper.adapters.binding.setDebouncedClick
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.ErrorLogger
import resultactions.ResultAction
import rating.InAppRatingManager
import state.AnimationState
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Enumeration
import java.util.Locale

class ResultFragment : BaseBindingFragment<BaseDetailBinding>(R.layout.fragment_result) {
    // Declare the wifiManager variable lazily using 'by lazy'
    val wifiManager: WifiManager by lazy {
        // Built from the application context on first access; ResultUpdateAction reads scan
        // results from it inside its IO coroutine.
        requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
    /**
     * Installed in ResultUpdateAction's IO scope, so a throw during the scan is printed instead of
     * propagating further.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }
    /**
     * Created on first use; this fragment forwards its pause and view destruction to it.
     */
    val adManager by lazy {
        AdManager()
    }

    /**
     * The home icon, back and the retry button all reach exitWithAd through this chain.
     */
    override fun onNavIconBackPressed() {
        Log.d("backClick", "navIconBackPressed: ")
        onBackPressed()
    }

    override fun onBackPressed() {
        Log.d("backClick", "BackPressed: ")
        exitWithAd()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume so the signal bar follows the latest scan; initViews queues
        // the same action, so it can run more than once per showing.
        launchWhenResumed(ResultUpdateAction(this))
    }



    override fun onPause() {
        super.onPause()

        adManager.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        adManager.onDestroy()
    }

    override fun onViewReady() {
        // The screen's native ad goes into adsPlaceHolder
        ResultAction(this, 0)()
        binding.apply {
            // Stays null if no non-loopback IPv4 address exists or listing fails, and the text
            // view then shows nothing.
            var ip: String? = null
            try {
                val interfaces: Enumeration<NetworkInterface> =
                    NetworkInterface.getNetworkInterfaces()
                // The label lets the inner loop end both loops at the first non-loopback IPv4
                // address.
                search@ while (interfaces.hasMoreElements()) {
                    val networkInterface: NetworkInterface = interfaces.nextElement()
                    val addresses: Enumeration<InetAddress> =
                        networkInterface.getInetAddresses()
                    while (addresses.hasMoreElements()) {
                        val address: InetAddress = addresses.nextElement()
                        if (!address.isLoopbackAddress && address is Inet4Address) {
                            ip = Formatter.formatIpAddress(Integer.reverseBytes(address.hashCode()))
                            Log.i("TAG1", "***** IP=$ip")
                            break@search
                        }
                    }
                }
            } catch (ex: SocketException) {
                Log.e("TAG2", ex.toString())
            }
            txtLocalIp.text = ip

            fun isIPv4(ipAddress: String): Boolean {
                return try {
                    if (ipAddress.isEmpty()) return false
                    val parts = ipAddress.split(".").toTypedArray()
                    if (parts.size != 4) return false
                    for (part in parts) {
                        val value = part.toInt()
                        if (value < 0 || value > 255) {
                            return false
                        }
                    }
                    true
                } catch (e: NumberFormatException) {
                    false
                }
            }

            // Left empty when no address matches or listing throws, so txtExternalIp is then
            // blank.
            var add: String = ""
            try {
                val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                search@ for (intf in interfaces) {
                    val addrs = Collections.list(intf.inetAddresses)
                    for (addr in addrs) {
                        if (!addr.isLoopbackAddress) {
                            // Uppercasing changes only IPv6 hex letters; dotted IPv4 strings are
                            // unchanged, so the "192" prefix test is unaffected.
                            val hostAddress = addr.hostAddress.uppercase(Locale.getDefault())
                            val isvalid = isIPv4(hostAddress) && !hostAddress.contains(".")
                            Log.d("IPChecking", "getExternalIPAddress: isvalid $isvalid add=$hostAddress")
                            // Only the first address starting with "192" is shown
                            if (hostAddress.startsWith("192")) {
                                add = hostAddress
                                break@search
                            }
                        }
                    }
                }
            } catch (Ex: Exception) {
                Ex.printStackTrace()
            }
            txtExternalIp.text = add

            txtDate.text = arguments?.getString("dateData")
            // The unit is appended with no space, so "45.2" with the default unit becomes
            // "45.2Mbps".
            txtDownloadSpeed.text =
                arguments?.getString("downloadData") + globalContext.getSharedPreferences(
                    "speedUnitPrefs",
                    Context.MODE_PRIVATE
                )
                    .getString("speedUnitValue", "Mbps")!!
            // The plain views get the raw argument without the unit suffix.
            txtDownload.text = arguments?.getString("downloadData")
            txtDownloadDetail.text = arguments?.getString("downloadData")
            txtUploadSpeed.text =
                arguments?.getString("uploadData") + globalContext.getSharedPreferences(
                    "speedUnitPrefs",
                    Context.MODE_PRIVATE
                )
                    .getString("speedUnitValue", "Mbps")!!
            txtUpload.text = arguments?.getString("uploadData")
            txtUploadDetail.text = arguments?.getString("uploadData")
            txtPing.text = arguments?.getString("pingData")
            txtPingDetail.text = arguments?.getString("pingData")
            txtJitter.text = arguments?.getString("jitterData")
            txtNetwork.text = arguments?.getString("networkData")
            txtNetworkDetail.text = arguments?.getString("networkData")

        }
    }




    override fun initViews() {
        // Resets the shared animation flags so the result screen is not treated as refreshing and
        // its views are enabled.
        ErrorLogger.logEvent("result_screen")
        AnimationState.apply {
            isRefresh = false
        }

        AnimationState.apply {
            viewEnable = true
        }

        launchWhenResumed(ResultUpdateAction(this))

        getMainActivity().binding.toolbar.apply {
            // Returning true marks the share action as handled; other items fall through to
            // default handling.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.topRightAction -> {
                        showCustomDialog(R.layout.share_bottom_sheet_layout)

                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        }

        // Retry leaves the screen the same way as back, through exitWithAd.
        setDebouncedClick(binding.btnRetry) {
            onBackPressed()
        }

    }

    /**
     * Shows the given layout as a bottom sheet; its share button hands the result shown on this
     * screen to the system's share sheet as text.
     */
    fun showCustomDialog(layoutId: Int) {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(layoutId)
        dialog.findViewById<View>(R.id.btnShareResult)?.setOnClickListener {
            // The text is read from the views at tap time, so it matches exactly what the screen
            // shows, units included.
            val result = binding
            val text = listOf(
                getString(R.string.label_date) + ": " + result.txtDate.text,
                getString(R.string.label_download) + ": " + result.txtDownloadSpeed.text,
                getString(R.string.label_upload) + ": " + result.txtUploadSpeed.text,
                getString(R.string.label_ping) + ": " + result.txtPing.text,
                getString(R.string.label_jitter) + ": " + result.txtJitter.text,
                getString(R.string.label_network) + ": " + result.txtNetwork.text
            ).joinToString("\n")
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text)
            // Wrapping in a chooser makes the system list every app that accepts plain text.
            startActivity(Intent.createChooser(send, getString(R.string.share_result_title)))
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Non-premium users go to showNativeFromResult with "isInterstititals" set to "ad". Premium
     * users may get a review prompt, only when resultCounts is 0, then return to home,
     * which stays on the stack.
     */
    fun exitWithAd() {
        if (!serviceContainer.preferencesStore.isPremium()) {
            (activity as MainActivity).navController.navigate(R.id.showNativeFromResult,Bundle().apply {
                putString(
                    "isInterstititals", "ad"
                )
            })
        } else {
            val mainActivity = getMainActivity()
            // The review prompt is tied to resultCounts being 0; any other count goes straight
            // home.
            if (InAppRatingManager.resultCounts == 0) {
                mainActivity.requestInAppReview()
            }
            popFrom(R.id.home)
        }

    }

}
