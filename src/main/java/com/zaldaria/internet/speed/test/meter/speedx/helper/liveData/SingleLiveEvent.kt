package com.zaldaria.internet.speed.test.meter.speedx.helper.liveData

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T : Any?> : MutableLiveData<T?>() {
    val pending = AtomicBoolean(false)

    public override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        if (hasActiveObservers()) {
            Log.w(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Deliver a value only once after it has been set
        super.observe(owner, Observer { t: T? ->
            if (this.pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    public override fun setValue(value: T?) {
        // The flag is raised before the value is passed on, so the wrapping observer added in observe
        // sees it and delivers this value once.
        this.pending.set(true)
        super.setValue(value)
    }
}
