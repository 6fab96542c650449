package com.telmedor.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Interface representing a themed gradient that can be converted to a [Brush].
 */
interface ThemedGradient {
    @Composable fun toBrush(): Brush

    /**
     * A two-stop gradient, vertical unless a direction is given.
     */
    data class Linear(
        val start: Stop,
        val end: Stop,
        val direction: LinearGradientDirection = LinearGradientDirection.Vertical,
    ) : ThemedGradient {
        /**
         * Stops resolve during composition, so themed stops follow the current light or dark mode.
         */
        @Composable
        override fun toBrush(): Brush = direction.toBrush(start.resolve(), end.resolve())
    }

    interface Stop {
        @Composable fun resolve(): Color

        data class Fixed(val color: Color) : Stop {
            @Composable
            override fun resolve(): Color = color
        }

        /**
         * Use Fixed instead when the color must not change with the theme.
         */
        data class Themed(val light: Color, val dark: Color) : Stop {
            @Composable
            override fun resolve(): Color = if (WorkbenchTheme.isDarkMode()) dark else light
        }

        data class Semantic(val color: WorkbenchSemanticColor) : Stop {
            @Composable
            override fun resolve(): Color = color.resolve()
        }
    }
}
