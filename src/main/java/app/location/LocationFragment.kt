/*
 * Base fragment with location and UI helpers that fail quietly. The GPS and permission checks
 * return false when the activity is null or any exception occurs, logging the exception under
 * logTag. Snackbar messages are posted to the UI thread through TaskRunnable, and delayed
 * callbacks go through a main-looper Handler.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import logging.ErrorLogger

open class LocationFragment : Fragment() {

    val logTag = "LocationTAG"

    fun getStringResource(resId: Int): String {
        // Without an attached context the safe calls yield null, which orEmpty turns into an empty
        // string instead of null.
        return context?.resources?.getString(resId).orEmpty()
    }

    fun isGpsEnabled(context: FragmentActivity?): Boolean {
        if (context != null) {
            try {
                // A failing cast or service lookup lands in the catch below and reports false.
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Only the GPS provider is checked, so a device with just network location still
                // gives false.
                return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (e: Exception) {
                ErrorLogger.logException(logTag, e)
                return false
            }
        }
        return false
    }

    fun hasCoarseLocationPermission(context: FragmentActivity?): Boolean {
        if (context != null) {
            try {
                val permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

                if (permissionState == PackageManager.PERMISSION_GRANTED) {
                    return true
                }
            } catch (e: Exception) {
                // After a logged exception the method falls through to false.
                ErrorLogger.logException(logTag, e)
            }
        }
        return false
    }

    fun showSnackBar(message: String) {
        // The message is silently dropped unless both the view and the activity are present.
        view?.let { view ->
            activity?.let { activity ->
                try {
                    activity.runOnUiThread(
                        TaskRunnable(0, view, message)
                    )
                } catch (e: Exception) {
                    ErrorLogger.logException(
                        "showSnackBar : ${activity.javaClass.simpleName}", e
                    )
                }
            }
        }
    }

    fun runDelayed(timeInMillis: Long, method: () -> Unit) {
        // A new main-looper Handler is created per call, so the callback runs on the main thread
        // whatever thread called this, and it cannot be cancelled later.
        Handler(Looper.getMainLooper()).postDelayed(
            InvokeRunnable(
                0, method
            ), timeInMillis
        )

    }


}
