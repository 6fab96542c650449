package com.jalrador.sdk2.inquiry.steps.ui.components

import android.content.Context
import android.view.View
import androidx.core.view.doOnNextLayout

/** A QR code on a step, drawn [width] pixels square. */
class QRCodeComponent(val width: Int)

/** What a component needs while its view is made: the context and the step's container. */
class UiComponentHelper(val context: Context, private val container: View) {
    /** Runs [listener] once the container has laid out the views just added to it. */
    fun registerOnLayoutListener(listener: () -> Unit) {
        container.doOnNextLayout { listener() }
    }
}
