/*
 * Reads and writes single values through the SharedPreferences it is given. Every write uses
 * apply(), so the new value is readable at once and reaches disk in the background.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * The app's SharedPreferences ("app_preferences"). The premium flag is one value, read by callers
 * as premium, purchased and app-purchased.
 */
public final class PreferencesStore {
    public static final String KEY_PREMIUM = "isPremium";

    public final SharedPreferences sharedPreferences;

    public PreferencesStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public final boolean isPremium() {
        // A file that never had the key reads as not premium.
        return sharedPreferences.getBoolean(KEY_PREMIUM, false);
    }

    public final boolean isPurchased() {
        // Reads the same key as isPremium, so setPremium(false) turns both off together.
        return isPremium();
    }

    public final void setPremium(boolean premium) {
        sharedPreferences.edit().putBoolean(KEY_PREMIUM, premium).apply();
    }

    // How often the location permission was asked for, read by the networks screen
    public final void setFirstTimeAskingPermission(int count) {
        sharedPreferences.edit().putInt("firstTimeAskingPermission", count).apply();
    }
}
