package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import app.binding.ChartsBaseBinding
import java.text.DecimalFormat
import shared.hostInfo

fun SpeedTestFragment.setHostedByLabel() {
    if (!isAdded) return

    with(binding as ChartsBaseBinding) {
        hostedByText.clearAnimation()

        // Entries 5 and 3 of speedSamples fill the name and bracket; serverDistance / 1000 shows at
        // most two decimals, with trailing zeros dropped.
        hostedByText.text = String.format(
            "Hosted by %s (%s) [%s km]",
            (speedSamples as MutableList<String>)[5], (speedSamples as MutableList<String>)[3],
            DecimalFormat("#.##").format(serverDistance / 1000)
        )

        hostInfo = hostedByText.text as String

        pingText.text = "0"
        labelText2.text = "0"

        downloadValueText.text = ""
        currentSpeedText.text = "0"
        uploadValueText.text = ""
        captionText1.text = "0"
    }
}
