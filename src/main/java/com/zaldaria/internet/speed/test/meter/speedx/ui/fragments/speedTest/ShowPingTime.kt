package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import app.binding.ChartsBaseBinding

fun SpeedTestFragment.showPingTime(pingTime: Long) {
    if (!(this as androidx.fragment.app.Fragment).isAdded) return

    val netPing = (pingTime.toString() + " ms").replace(",", ".")
    // The second label shows startTime rather than pingTime, with the same ms suffix.
    val appPing = ("${startTime} ms")

    with(binding as ChartsBaseBinding) {
        labelText3.text = netPing
        labelText2.text = appPing
    }
}
