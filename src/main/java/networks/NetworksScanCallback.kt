/*
 * WifiManager calls this after registration, once for each finished scan. Every call reloads the
 * whole list and not just the changes.
 */
package networks

import android.net.wifi.WifiManager
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.vpn.NetworksFragment

/**
 * Scan results of the networks screen from Android R on ([kind] 0): each finished scan reloads
 * the list.
 */
class NetworksScanCallback(val fragment: NetworksFragment, val kind: Int) : WifiManager.ScanResultsCallback() {
    override fun onScanResultsAvailable() {
        fragment.loadScanResults()
    }
}
