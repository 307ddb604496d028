/*
 * Either answer from the ad load leads to the same step, so the exit screen's buttons never stay
 * hidden.
 */
package sb

import adlisteners.AdResultListener
import android.view.View
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.ExitDialogueFragment

/**
 * Result of the exit screen's native ad: loaded or not, both buttons come back.
 */
class ExitAdCallback(val fragment: ExitDialogueFragment) : AdResultListener {
    override fun onSuccess() = showButtons()

    override fun onError(message: String) = showButtons()

    private fun showButtons() {
        // The fragment's view may be gone before the ad answers; then there is nothing to show.
        val binding = fragment.binding ?: return
        binding.stayButton.visibility = View.VISIBLE
        binding.exitButton.visibility = View.VISIBLE
    }
}
