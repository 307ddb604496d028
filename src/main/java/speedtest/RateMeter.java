/*
 * Each test makes its own meter inside its thread and uses it only there. The test calls add after
 * every block it moves, then averageRate when it ends. All times are System.nanoTime offsets from
 * the moment the meter was made.
 */
package speedtest;

/**
 * Counts the bytes one test moves and turns them into megabits per second (bits / seconds / 1e6,
 * the unit the speed screens show as Mbps).
 */
final class RateMeter {

    /** Shortest span an instant rate is taken over, so one small read does not swing it. */
    private static final long WINDOW_NANOS = 200_000_000L;

    private final long startNanos = System.nanoTime();
    private long totalBytes;
    private long windowStartNanos = startNanos;
    private long windowBytes;
    private double instantRate;

    /** Counts n more bytes and returns the instant rate, renewed once per window. */
    double add(long n) {
        long now = System.nanoTime();
        totalBytes += n;
        windowBytes += n;
        // Until 200 ms have passed since the window opened, the last rate comes back unchanged,
        // and it stays 0 before the first window closes.
        if (now - windowStartNanos >= WINDOW_NANOS) {
            instantRate = mbps(windowBytes, now - windowStartNanos);
            windowStartNanos = now;
            windowBytes = 0;
        }
        return instantRate;
    }

    /** Seconds since this meter was made. */
    double elapsedSeconds() {
        return (System.nanoTime() - startNanos) / 1e9;
    }

    /** All bytes counted over all the time since this meter was made. */
    double averageRate() {
        return mbps(totalBytes, System.nanoTime() - startNanos);
    }

    /** Megabits per second for bytes moved in elapsedNanos; 0 when no time has passed. */
    static double mbps(long bytes, long elapsedNanos) {
        if (elapsedNanos <= 0) {
            return 0.0;
        }
        // Example: 2,500,000 bytes in 200,000,000 ns is 20,000,000 bits over 0.2 s, which is 100
        // Mbps.
        return bytes * 8.0 / (elapsedNanos / 1e9) / 1e6;
    }
}
