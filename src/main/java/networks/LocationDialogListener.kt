/*
 * Builds a "package:" URI for this app's own name, so the system opens this app's details page and
 * not a list of all apps.
 */
package networks

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.vpn.NetworksFragment

/**
 * OK of the networks screen's location dialog ([kind] 0): opens the app's settings page, where
 * the location permission can be granted; the return lands in the fragment's settings result.
 */
class LocationDialogListener(val fragment: NetworksFragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", fragment.requireContext().packageName, null)
        )
        // Launching through the fragment's registered launcher routes the return to that
        // fragment's settings result.
        fragment.settingsLauncher.launch(intent)
    }
}
