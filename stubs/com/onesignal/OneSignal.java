// Stand-in for OneSignal SDK com.onesignal.OneSignal (no push service: initWithContext records the init for tests to read).
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private static volatile boolean initialized;
    private static volatile String appId;

    private OneSignal() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static synchronized void initWithContext(Context context, String appId) {
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        OneSignal.appId = appId;
        initialized = true;
    }

    /** Test hook: the app id given to the last initWithContext, or null before any. */
    public static String getAppIdForTest() {
        return appId;
    }

    /** Test hook: back to the not-initialized state. */
    public static synchronized void resetForTest() {
        appId = null;
        initialized = false;
    }
}
