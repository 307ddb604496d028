package debounce

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to [action] unless the previous one it passed was less than [interval] ms ago,
 * so a quick double tap acts once.
 */
class DebouncedClickListener(
    private val interval: Long,
    private val action: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < interval) {
            return
        }
        lastClickTime = now
        action(v)
    }
}
