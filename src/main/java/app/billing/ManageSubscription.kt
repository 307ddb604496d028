/*
 * Opens the store's subscription management page for whichever package is running, through a plain
 * view intent.
 */
package app.billing

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import logging.ErrorLogger

/**
 * "Manage subscription": the store's subscriptions page for this app.
 */
object ManageSubscription {
    // Without a host activity nothing opens; a failure to open the page is logged, not thrown
    @JvmStatic
    fun open(fragment: Fragment) {
        val activity = fragment.activity ?: return
        try {
            // A device with no app to handle the link throws ActivityNotFoundException here, which
            // the catch below turns into a log entry.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.packageName)
                )
            )
        } catch (e: Exception) {
            ErrorLogger.logException("manageSubscription", e)
        }
    }
}
