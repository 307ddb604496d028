/*
 * popBackStack removes the exit screen's destination from the navigation stack, so the screen
 * beneath shows again.
 */
package sb

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.ExitDialogueFragment

/**
 * The exit screen's stay button: closes the exit screen and goes back to where the user was.
 */
class StayClickListener(val fragment: ExitDialogueFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().popBackStack()
    }
}
