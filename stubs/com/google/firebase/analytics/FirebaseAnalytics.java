// Stand-in for Firebase Analytics com.google.firebase.analytics.FirebaseAnalytics (nothing is sent: valid events are recorded in memory for tests to read).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static final Pattern EVENT_NAME = Pattern.compile("^[A-Za-z][A-Za-z0-9_]{0,39}$");
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    private static FirebaseAnalytics instance;

    private static final List<String> loggedNames = new ArrayList<>();
    private static final List<Bundle> loggedParams = new ArrayList<>();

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
     * Records the event when its name is valid (1 to 40 letters, digits or underscores, starting
     * with a letter, no reserved prefix); an invalid name is dropped with a log line, as the real
     * SDK drops it. params may be null.
     */
    public void logEvent(String name, Bundle params) {
        if (name == null || !EVENT_NAME.matcher(name).matches() || hasReservedPrefix(name)) {
            Log.w(TAG, "Invalid event name, event dropped: " + name);
            return;
        }
        synchronized (FirebaseAnalytics.class) {
            loggedNames.add(name);
            loggedParams.add(params == null ? null : new Bundle(params));
        }
    }

    /** Test hook: names of the events recorded so far, oldest first. */
    public static synchronized List<String> getLoggedEventNamesForTest() {
        return new ArrayList<>(loggedNames);
    }

    /** Test hook: the parameters of each recorded event (same order as the names; null where none). */
    public static synchronized List<Bundle> getLoggedEventParamsForTest() {
        return new ArrayList<>(loggedParams);
    }

    /** Test hook: forget every recorded event. */
    public static synchronized void clearLoggedEventsForTest() {
        loggedNames.clear();
        loggedParams.clear();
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
