package com.telmedor.compose.foundations

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Creates a two-color gradient [Brush] running from [start] to [end] along this
 * [LinearGradientDirection].
 */
public fun LinearGradientDirection.toBrush(
    start: Color,
    end: Color,
): Brush {
    // The when has no else branch, so every LinearGradientDirection needs its own case here.
    return when (this) {
        LinearGradientDirection.Vertical ->
            Brush.verticalGradient(
                colors = listOf(start, end),
            )

        LinearGradientDirection.Horizontal ->
            Brush.horizontalGradient(
                colors = listOf(start, end),
            )

        // Compose resolves infinite offset coordinates to the drawing area's width or height, so
        // this diagonal spans the full bounds at any size.
        LinearGradientDirection.DiagonalTopLeftToBottomRight ->
            Brush.linearGradient(
                colors = listOf(start, end),
                start = Offset.Zero,
                end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
            )

        // Runs from bottom-left (0, height) to top-right (width, 0).
        LinearGradientDirection.DiagonalBottomLeftToTopRight ->
            Brush.linearGradient(
                colors = listOf(start, end),
                start = Offset(0f, Float.POSITIVE_INFINITY),
                end = Offset(Float.POSITIVE_INFINITY, 0f),
            )
    }
}
