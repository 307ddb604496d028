/*
 * Wraps one ConnectivityManager given at construction and asks about the active network only;
 * other connected networks are not considered.
 */
package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Answers whether the device has a usable network, from the system ConnectivityManager. One
 * singleton in the DI container; callers know it as network, connectivity and internet checker.
 */
public final class ConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    // True when the active network has internet capability
    public final boolean isNetworkAvailable() {
        // Null when there is no default network, for example when nothing is connected.
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        // The capabilities can be null if the network goes away between the two calls; INTERNET
        // means the network claims internet access, not that access was verified.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
