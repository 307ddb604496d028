package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import app.binding.ChartsBaseBinding

fun SpeedTestFragment.showPingTime(pingTime: Long) {
    if (!(this as androidx.fragment.app.Fragment).isAdded) return

    val pingText = (pingTime.toString() + " ms").replace(",", ".")
    // The second label shows the jitter, with the same ms suffix.
    val jitterText = ("${jitterMs} ms")

    with(binding as ChartsBaseBinding) {
        labelText3.text = pingText
        labelText2.text = jitterText
    }
}
