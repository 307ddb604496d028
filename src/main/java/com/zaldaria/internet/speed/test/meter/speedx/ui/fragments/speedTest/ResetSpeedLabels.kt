package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import android.view.View
import com.zaldaria.internet.speed.test.meter.speedx.R
import app.binding.ChartsBaseBinding

fun SpeedTestFragment.resetSpeedLabels() {
    if (!isAdded) return

    with(binding as ChartsBaseBinding) {
        // Any running animation is stopped before the label is hidden and reset to the preparing
        // text.
        labelText1.clearAnimation()
        labelText1.visibility = View.GONE
        labelText1.text = getString(R.string.text_speed_preparing)
        actionButton.text = getString(R.string.button_stop)
    }
}
