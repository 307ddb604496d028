package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import app.binding.ChartsBaseBinding

fun SpeedTestFragment.showPingTime(pingTime: Long) {
    if (!(this as androidx.fragment.app.Fragment).isAdded) return

    val pingLabel = (pingTime.toString() + " ms").replace(",", ".")
    // The second label shows the jitter, with the same ms suffix.
    val jitterLabel = ("${jitterMs} ms")

    with(binding as ChartsBaseBinding) {
        pingText.text = pingLabel
        labelText2.text = jitterLabel
    }
}
