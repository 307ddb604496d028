/*
 * A Runnable that begins one test run; it sets the fragment's hostsHandler and uses its job, and
 * touches nothing else.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.SpeedResultBinding

/**
 * Starts one test: fetches the server list (which carries the client's position) into hostsHandler
 * and runs TestSpeedCoroutine in the fragment's job, off the main thread.
 */
class SpeedTestCallback(private val fragment: SpeedTestFragment) : Runnable {
    override fun run() {
        val hosts = SpeedResultBinding()
        fragment.hostsHandler = hosts
        hosts.start()
        // fragment.job becomes the parent, so cancelling it cancels this test, and a job that is
        // already cancelled keeps the test from starting.
        CoroutineScope(Dispatchers.IO + fragment.job).launch {
            TestSpeedCoroutine(fragment).run()
        }
    }
}
