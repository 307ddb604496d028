/*
 * Any action other than 0 opens the settings. The dialog stays open behind the settings screen,
 * because only action 0 dismisses it.
 */
package listeners

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.GPSDialogFragment

/**
 * Buttons of the GPS dialog: [action] 0 (the text) closes it, 1 (the button) opens the system
 * location settings.
 */
class GpsClickListener(val fragment: GPSDialogFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.dismiss()
            else -> fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
