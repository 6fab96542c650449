/*
 * Bundles the color, height and peak alpha of a vertical scroll indicator. Because the base is
 * sealed, callers can match exhaustively on the two data variants. Each variant only supplies
 * defaults, and any of them can be overridden through its constructor.
 */
package com.telmedor.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900

sealed class ScrollingColumnVerticalIndicatorStyle(
    open val gradientColor: Color,
    open val indicatorHeight: Dp,
    open val maxAlpha: Float
) {
    /**
     * A tall, fully opaque variant: neutral0 over 40 dp at alpha 1.0.
     */
    data class TransparentFade(
        override val gradientColor: Color = neutral0,
        override val indicatorHeight: Dp = 40.dp,
        override val maxAlpha: Float = 1.0f
    ) : ScrollingColumnVerticalIndicatorStyle(gradientColor, indicatorHeight, maxAlpha)

    /**
     * A thinner, faint variant: neutral1900 over 10 dp, capped at 0.15 alpha.
     */
    data class Shelf(
        override val gradientColor: Color = neutral1900,
        override val indicatorHeight: Dp = 10.dp,
        override val maxAlpha: Float = 0.15f
    ) : ScrollingColumnVerticalIndicatorStyle(gradientColor, indicatorHeight, maxAlpha)
}
