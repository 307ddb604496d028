/*
 * Extension that replaces a view's click listener with a DebouncedClickListener(500L) and passes
 * the clicked view to the caller's lambda.
 */
package com.zaldaria.internet.speed.test.meter.speedx.helper.interfaces

import android.view.View
import debounce.DebouncedClickListener

object OnClickListeners {

    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {

        setOnClickListener (DebouncedClickListener(500L) {

            onSafeClick(it)

        })

    }

    private var lastClickTime: Long = 0L

}
