/*
 * Reads the ads switch from the Firebase Remote Config singleton's "ads_enabled" boolean on every
 * call, so nothing is cached here.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * App-wide settings singleton of the DI container (also built under the name SharedObject): the
 * ads settings that remote config carries ("ads_enabled", default in remote_config_defaults).
 */
public final class AppComponent {
    public final boolean isAdsEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean("ads_enabled");
    }
}
