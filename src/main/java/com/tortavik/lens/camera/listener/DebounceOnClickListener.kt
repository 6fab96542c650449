/*
 * Runs the wrapped click callback only when at least the interval, in milliseconds, has passed
 * since the last click that was let through.
 */
package com.tortavik.lens.camera.listener

import android.view.View

class DebounceOnClickListener(
    private val interval: Long = DEBOUNCE_INTERVAL_SHORT,
    private val listenerBlock: (View) -> Unit
) : View.OnClickListener {
    
    /**
     * Zero, so the first click always passes; ignored clicks do not move it.
     */
    private var lastClickTime: Long = 0
    
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= interval) {
            lastClickTime = currentTime
            listenerBlock(v)
        }
    }
    
    companion object {
        const val DEBOUNCE_INTERVAL_SHORT = 500L
        const val DEBOUNCE_INTERVAL_LONG = 1000L
    }
}
