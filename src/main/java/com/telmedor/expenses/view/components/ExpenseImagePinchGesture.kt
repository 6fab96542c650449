/*
 * Follows one touch gesture from first contact until every pointer lifts, writing pinch zoom into
 * a shared scale state and pan into a shared offset state. Frames with fewer than two pressed
 * pointers change neither state.
 */
package com.telmedor.expenses.view.components

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.IntSize

private suspend fun AwaitPointerEventScope.handlePinchGesture(
    minZoom: Float,
    maxZoom: Float,
    scale: MutableFloatState,
    offset: MutableState<Offset>,
    imageSize: MutableState<IntSize>
) {
    // With requireUnconsumed false, the gesture starts even if another handler already consumed
    // the down event.
    awaitFirstDown(requireUnconsumed = false)

    do {
        val event = awaitPointerEvent()
        val pressedCount = event.changes.count { it.pressed }

        // Zoom and pan only apply while at least two pointers are down
        if (pressedCount >= 2) {
            val zoom = event.calculateZoom()
            val scaleBefore = scale.value
            // For example, scale 2.5 with zoom 1.5 gives 3.75, which is capped to 3 when maxZoom
            // is 3.
            scale.value = (scaleBefore * zoom).coerceIn(minZoom, maxZoom)
            val pan = event.calculatePan()
            offset.value = if (scale.value > minZoom) {
                (offset.value + pan).clampOffset(imageSize.value, scale.value)
            } else {
                // At minimum zoom, any accumulated pan is dropped.
                Offset.Zero
            }
            // Marks this frame's changes as consumed.
            event.changes.forEach { change -> change.consume() }
        }
    } while (event.changes.any { it.pressed })
}
