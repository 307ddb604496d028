package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

/**
 * Reads the data-collection default once, in the constructor.
 */
public final class DataCollectionConfig {
    public final Context context;
    public final boolean enabled;

    /**
     * Precedence: a stored preference wins, then the manifest meta-data entry, then true. str
     * picks a per-name preferences file, and mode 0 keeps it private to the app.
     */
    public DataCollectionConfig(Context context, String str) {
        boolean defaultValueFromResources;
        Context deviceProtectedContext = !(Build.VERSION.SDK_INT >= 24) ? context : context.createDeviceProtectedStorageContext();
        this.context = deviceProtectedContext;
        SharedPreferences prefs = deviceProtectedContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            defaultValueFromResources = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            BaseBundle metadata = null;
            try {
                PackageManager packageManager = deviceProtectedContext.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA. Without that flag, metaData comes back
                    // null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(deviceProtectedContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        metadata = applicationInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            // An unknown package, absent meta-data or a missing key all fall back to true.
            if (metadata == null || !metadata.containsKey("firebase_data_collection_default_enabled")) {
                defaultValueFromResources = true;
            } else {
                defaultValueFromResources = metadata.getBoolean("firebase_data_collection_default_enabled");
            }
        }
        this.enabled = defaultValueFromResources;
    }
}
