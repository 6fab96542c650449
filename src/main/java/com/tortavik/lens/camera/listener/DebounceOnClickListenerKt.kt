@file:JvmName("DebounceOnClickListenerKt")

package com.tortavik.lens.camera.listener

import android.view.View

/**
 * Sets a debounced OnClickListener that ignores rapid consecutive clicks
 * 
 * @param debounceInterval The minimum time in milliseconds between click events
 * @param listenerBlock The function to execute when the view is clicked
 */
fun View.setOnClickListener(
    debounceInterval: Long,
    listenerBlock: (View) -> Unit
) {
    // Replaces any earlier listener and starts a fresh timer, so no prior click timing carries
    // over.
    setOnClickListener(DebounceOnClickListener(debounceInterval, listenerBlock))
}
