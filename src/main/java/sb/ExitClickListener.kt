/*
 * requireActivity throws IllegalStateException if the fragment is no longer attached when the
 * button is pressed.
 */
package sb

import android.view.View
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.ExitDialogueFragment

/**
 * The exit screen's exit button: closes the app's screen.
 */
class ExitClickListener(val fragment: ExitDialogueFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requireActivity().finish()
    }
}
