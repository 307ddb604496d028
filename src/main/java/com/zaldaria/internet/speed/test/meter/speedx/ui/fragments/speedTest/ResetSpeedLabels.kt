package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import android.view.View
import androidx.navigation.ui.NavigationUI
import com.zaldaria.internet.speed.test.meter.speedx.R
import app.binding.ChartsBaseBinding
import state.AnimationState

/**
 * A run that ended without a result leaves home ready for the next GO, as the end of a test does.
 */
fun SpeedTestFragment.resetSpeedLabels() {
    AnimationState.isRunning = false
    if (!isAdded) return

    with(binding as ChartsBaseBinding) {
        // Any running animation is stopped before the label is hidden and reset to the preparing
        // text.
        hostedByText.clearAnimation()
        hostedByText.visibility = View.GONE
        hostedByText.text = getString(R.string.text_speed_preparing)
        actionButton.text = getString(R.string.start_test)
    }
    NavigationUI.setupWithNavController(mainActivity.binding.bottomNavigationView, mainActivity.navController)
}
