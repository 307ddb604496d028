/*
 * Reacts to a click in the exit dialog by branching on the action value fixed at construction: it
 * either shows a toast and dismisses, or ends the task and the process.
 */
package app.ui.exit

import android.view.View
import android.widget.Toast
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.ExitSmallDialogFragment
import kotlin.system.exitProcess

// action 0 closes the dialog; any other value finishes the activity and ends the process
class ExitDialogClickListener(val fragment: ExitSmallDialogFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                Toast.makeText(fragment.requireContext(), "no", Toast.LENGTH_SHORT).show()
                fragment.dismiss()
            }
            else -> {
                (fragment.activity as MainActivity).finishAndRemoveTask()
                // Reached only if the host activity casts to MainActivity; otherwise the cast
                // throws first.
                exitProcess(0)
            }
        }
    }
}
