// Stand-in for OneSignal SDK com.onesignal.OneSignal (no push service: initWithContext only checks its context).
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static void initWithContext(Context context, String appId) {
        // appId is unused here; the SDK initializes with it.
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
    }
}
