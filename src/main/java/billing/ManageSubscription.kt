package billing

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import logging.ErrorLogger

/**
 * Opens the store's subscription page for this app, where the user manages or cancels a plan.
 */
object ManageSubscription {
    @JvmStatic
    fun open(fragment: Fragment) {
        val context = fragment.context ?: return
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.packageName))
            )
        } catch (e: Exception) {
            ErrorLogger.logException("manageSubscription", e)
        }
    }
}
