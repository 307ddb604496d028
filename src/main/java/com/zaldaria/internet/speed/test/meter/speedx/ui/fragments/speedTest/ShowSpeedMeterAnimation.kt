package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import android.graphics.Canvas
import kotlinx.coroutines.CoroutineScope

// The gauge's intro as a coroutine block: the arc animation drawn onto canvas.
fun showSpeedMeterAnimation(fragment: SpeedTestFragment, canvas: Canvas): suspend CoroutineScope.() -> Unit = {
    fragment.animateSpeedometer(canvas)
}
