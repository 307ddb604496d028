/*
 * A navigation action with no arguments: the Bundle is empty and is created once per instance.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldaria.internet.speed.test.meter.speedx.R

/**
 * From the networks screen to the GPS dialog that asks the user to turn location services on.
 */
class EnableLocationDirections : NavDirections {
    override val actionId: Int = R.id.action_networksFragment_to_gpsDialogFragment

    override val arguments: Bundle = Bundle()
}
