/*
 * Adds pinch zoom, panning and tap handling to any composable. Scale and offset are held in
 * remembered state. The transformable state and the double tap both update that state, and a
 * graphicsLayer reads it to draw.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

private const val MAX_ZOOM = 5f

/**
 * Pinch to zoom (1x to 5x) and, once zoomed, drag to move; a double tap goes back to 1x. A
 * one-finger drag at 1x is left to the enclosing pager. [onZoomChanged] gets each new zoom.
 */
@Composable
internal fun Modifier.zoomable(
    onZoomChanged: (Float) -> Unit,
    onClick: () -> Unit,
    onLongPress: () -> Unit,
): Modifier {
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Each gesture step multiplies the scale and clamps it. For example, 4× pinched by 1.5 gives
    // 6, which is clamped to 5.
    val state = rememberTransformableState { zoomChange, panChange, _ ->
        scale = (scale * zoomChange).coerceIn(1f, MAX_ZOOM)
        // Coming back to 1× drops any pan, so the content is not left shifted off-center.
        offset = if (scale == 1f) Offset.Zero else offset + panChange
        onZoomChanged(scale)
    }
    return this
        .pointerInput(Unit) {
            // Tap gestures are handled separately from the transform, so a double tap resets the
            // zoom without any pinch.
            detectTapGestures(
                onTap = { onClick() },
                onLongPress = { onLongPress() },
                onDoubleTap = {
                    scale = 1f
                    offset = Offset.Zero
                    onZoomChanged(1f)
                },
            )
        }
        .transformable(state, canPan = { scale > 1f })
        .graphicsLayer {
            // The layer scales around its center, so zooming enlarges from the middle of the
            // content.
            scaleX = scale
            scaleY = scale
            translationX = offset.x
            translationY = offset.y
        }
}
