/*
 * Selected by kind, only reloads the networks list, never any other work.
 */
package networks

import androidx.activity.result.ActivityResultCallback
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.vpn.NetworksFragment

/**
 * Results the networks screen waits for, selected by [kind]: 0 the return from the app's settings,
 * 1 the answer to the location permission request. Either way the list is loaded again once the
 * permission may be there (loadScanResults checks it itself).
 */
class NetworksResultCallback<O>(val fragment: NetworksFragment, val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (kind) {
            0 -> fragment.loadScanResults()
            else -> if (result == true) {
                fragment.loadScanResults()
            }
        }
    }
}
