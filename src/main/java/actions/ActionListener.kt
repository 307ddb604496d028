package actions

import android.util.Log

/**
 * Small actions run when a flow finishes, chosen by [kind]: 11 follows the entrance's consent
 * request.
 */
class ActionListener(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> Log.d("consentControllerTAG", "consent request finished")
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
