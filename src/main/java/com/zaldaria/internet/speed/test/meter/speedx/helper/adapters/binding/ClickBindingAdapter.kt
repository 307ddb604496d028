/*
 * Binding adapter for the debouncedClick layout attribute: sets the view's click listener to a
 * DebouncedClickListener(500L) that calls the bound lambda.
 */
package com.zaldaria.internet.speed.test.meter.speedx.helper.adapters.binding

import android.view.View
import androidx.databinding.BindingAdapter
import debounce.DebouncedClickListener

@BindingAdapter("debouncedClick")
fun setDebouncedClick(view: View, debounceClick: () -> Unit) {
    view.setOnClickListener(DebouncedClickListener(500L) { debounceClick() } )
}
