package com.zaldaria.internet.speed.test.meter.speedx.helper.liveData

import android.util.Log
import androidx.lifecycle.b0_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.t_2
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T : Any?> : b0_2<T?>() {
    val pending = AtomicBoolean(false)

    public override fun d(owner: t_2, observer: c0_2<in T?>) {
        if (c > 0) {
            Log.w(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Deliver a value only once after it has been set
        super.d(owner, c0_2 { t: T? ->
            if (this.pending.compareAndSet(true, false)) {
                observer.b(t)
            }
        })
    }

    public override fun i(value: T?) {
        // The flag is raised before the value is passed on, so the wrapping observer added in d
        // sees it and delivers this value once.
        this.pending.set(true)
        super.i(value)
    }
}
