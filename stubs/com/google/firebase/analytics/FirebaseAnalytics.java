// Stand-in for Firebase Analytics com.google.firebase.analytics.FirebaseAnalytics (nothing is sent or kept: an event with an invalid name is dropped with a log line).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.regex.Pattern;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static final Pattern EVENT_NAME = Pattern.compile("^[A-Za-z][A-Za-z0-9_]{0,39}$");
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * A valid name is 1 to 40 letters, digits or underscores, starting with a letter, with no
     * reserved prefix; an invalid name is dropped with a log line, as the real SDK drops it.
     * params may be null.
     */
    public void logEvent(String name, Bundle params) {
        // Reserved event names such as app_remove are not rejected here, unlike in the SDK, and
        // params are never checked.
        if (name == null || !EVENT_NAME.matcher(name).matches() || hasReservedPrefix(name)) {
            Log.w(TAG, "Invalid event name, event dropped: " + name);
        }
    }

    private static boolean hasReservedPrefix(String name) {
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
