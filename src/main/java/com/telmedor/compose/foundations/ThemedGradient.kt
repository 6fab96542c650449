/*
 * Describes two-stop linear gradients whose colors are resolved during composition, so they can
 * follow the current theme. Linear.toBrush resolves both stops, each a fixed color, a light/dark
 * pair chosen by WorkbenchTheme.isDarkMode, or a semantic color. It then passes them to
 * LinearGradientDirection.toBrush, which picks the Compose Brush builder for the direction.
 */
package com.telmedor.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.WorkbenchTheme
import androidx.compose.ui.geometry.Offset

/**
 * Interface representing a themed gradient that can be converted to a [Brush].
 */
interface ThemedGradient {
    /**
     * Composable because stops may read theme state while resolving.
     */
    @Composable fun toBrush(): Brush

    data class Linear(
        val start: Stop,
        val end: Stop,
        val direction: LinearGradientDirection = LinearGradientDirection.Vertical,
    ) : ThemedGradient {
        @Composable
        override fun toBrush(): Brush = direction.toBrush(start.resolve(), end.resolve())
    }

    interface Stop {
        @Composable fun resolve(): Color

        data class Fixed(val color: Color) : Stop {
            @Composable
            override fun resolve(): Color = color
        }

        data class Themed(val light: Color, val dark: Color) : Stop {
            @Composable
            override fun resolve(): Color = if (WorkbenchTheme.isDarkMode) dark else light
        }

        data class Semantic(val color: WorkbenchSemanticColor) : Stop {
            @Composable
            override fun resolve(): Color = color.resolve()
        }
    }
}

/**
 * Creates a two-color gradient [Brush] running from [start] to [end] along this
 * [LinearGradientDirection].
 */
public fun LinearGradientDirection.toBrush(
    start: Color,
    end: Color,
): Brush {
    return when (this) {
        LinearGradientDirection.Vertical ->
            Brush.verticalGradient(
                colors = listOf(start, end),
            )

        LinearGradientDirection.Horizontal ->
            Brush.horizontalGradient(
                colors = listOf(start, end),
            )

        // An infinite end offset means the gradient ends at the bottom-right corner of whatever
        // bounds it is drawn in, because Compose maps infinite coordinates to the drawing area's
        // edge.
        LinearGradientDirection.DiagonalTopLeftToBottomRight ->
            Brush.linearGradient(
                colors = listOf(start, end),
                start = Offset.Zero,
                end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
            )

        // Starts at the bottom-left (x 0, y infinite, the bottom edge) and ends at the top-right
        // (x infinite, the right edge, y 0).
        LinearGradientDirection.DiagonalBottomLeftToTopRight ->
            Brush.linearGradient(
                colors = listOf(start, end),
                start = Offset(0f, Float.POSITIVE_INFINITY),
                end = Offset(Float.POSITIVE_INFINITY, 0f),
            )
    }
}
