/*
 * Two static entry points that Kotlin and Java callers use without an instance; neither returns
 * anything or throws for the caller.
 */
package logging

import android.content.Context
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.context.GlobalContext

/**
 * The app's log and analytics facade: exceptions go to the log, events to analytics.
 */
object ErrorLogger {
    @JvmStatic
    fun logException(tag: String, e: Throwable) {
        Log.e(tag, e.message, e)
    }

    // Logs an analytics event once the app's container (and so its Context) is up
    @JvmStatic
    fun logEvent(name: String) {
        // Before Koin has started, getOrNull gives null and the event is dropped without a trace.
        val context = GlobalContext.getOrNull()?.get<Context>() ?: return
        FirebaseAnalytics.getInstance(context).logEvent(name, null)
    }
}
