/*
 * Holds one elapsedRealtime reading, 0 until start is first called.
 */
package app.timer

import android.os.SystemClock

/**
 * Notes when a speed test was started (GO pressed).
 */
class SpeedTestTimer {
    var startedAt = 0L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }
}
