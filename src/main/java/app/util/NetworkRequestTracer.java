/*
 * A static-only holder of two helpers; the private constructor keeps it from being instantiated.
 */
package app.util;

import java.util.HashMap;

/**
 * Small helpers of the generated data-binding mapper and its layout-id map.
 */
public final class NetworkRequestTracer {
    private NetworkRequestTracer() {
    }

    // Puts two layout keys with their ids into the map
    public static void putLayoutPair(int firstId, HashMap map, String firstKey, int secondId, String secondKey) {
        map.put(firstKey, Integer.valueOf(firstId));
        map.put(secondKey, Integer.valueOf(secondId));
    }

    public static String buildMessage(Object tag, String prefix) {
        // Plain string concatenation, so buildMessage(7, "id ") gives "id 7" and a null tag gives
        // "id null".
        return prefix + tag;
    }
}
