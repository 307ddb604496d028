/*
 * The alpha is set to zero before the view becomes visible, so its first drawn frame is
 * transparent, and the view's animator then raises the alpha.
 */
package viewutils

import android.view.View

/**
 * Shows the view and fades it in from transparent to the given alpha over one second.
 */
fun fadeIn(view: View, alpha: Float) {
    view.alpha = 0f
    view.visibility = View.VISIBLE
    view.animate().alpha(alpha).setDuration(1000L).start()
}
