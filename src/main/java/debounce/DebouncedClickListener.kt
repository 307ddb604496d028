/*
 * Keeps one timestamp per instance, read from the monotonic elapsedRealtime clock.
 */
package debounce

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes a click on only when at least [intervalMillis] have gone by since
 * the last one it passed on, so a quick double tap acts once.
 */
class DebouncedClickListener(
    private val intervalMillis: Long,
    private val clickAction: (View) -> Unit,
) : View.OnClickListener {
    private var lastClickTime: Long? = null

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        // Example with 500: clicks at 1000, 1300 and 1600 act at 1000 and 1600, because a dropped
        // click does not move lastClickTime.
        if (last != null && now - last < intervalMillis) {
            return
        }
        lastClickTime = now
        clickAction(view)
    }
}
