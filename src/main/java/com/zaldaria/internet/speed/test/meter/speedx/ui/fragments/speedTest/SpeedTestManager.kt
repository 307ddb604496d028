/*
 * Process-wide singleton reached through getInstance; it keeps no state of its own and only writes
 * the six flags held in SpeedTestState.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import state.SpeedTestState

/**
 * The one speed test of the app; reset() clears its phase flags, so the next test starts from
 * ping.
 */
class SpeedTestManager private constructor() {

    /**
     * All six flags go false together, so afterwards no phase reads as started or done.
     */
    fun reset() {
        SpeedTestState.isPingStarted = false
        SpeedTestState.isPingFinished = false
        SpeedTestState.isDownloadStarted = false
        SpeedTestState.isDownloadFinished = false
        SpeedTestState.isUploadStarted = false
        SpeedTestState.isUploadFinished = false
    }

    companion object {
        private val instance = SpeedTestManager()

        @JvmStatic
        fun getInstance(): SpeedTestManager = instance
    }
}
