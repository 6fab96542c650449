/*
 * Defines card styles for options: a sealed base supplies SurfaceCardStyle defaults plus two
 * action colors, and two singleton variants choose among them.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral400

/**
 * By default the card has 8dp rounded corners, a neutral0 fill, a 2dp neutral400 border and no
 * elevation; the action colors have no default, so every variant must set them.
 */
sealed class OptionStyle(
    override val shape: Shape = RoundedCornerShape(8.dp),
    override val color: Color = neutral0,
    override val border: BorderStroke? = BorderStroke(2.dp, neutral400),
    override val elevation: Dp = 0.dp,
    val actionTextTint: Color,
    val actionBackground: Color,
) : SurfaceCardStyle {
    /**
     * Uses a brand100 fill with a brand800 border, and neutral0 action text on brand800, the
     * reverse of White's action colors.
     */
    data object Kale : OptionStyle(
        color = brand100,
        border = BorderStroke(2.dp, brand800),
        actionTextTint = neutral0,
        actionBackground = brand800,
    )

    data object White : OptionStyle(
        actionTextTint = brand800,
        actionBackground = neutral0,
    )
}
