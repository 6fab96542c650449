/*
 * Describes how a surface card is drawn: its outline shape, fill color, optional border and
 * elevation.
 */
package com.telmedor.compose.styles.surface

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

interface SurfaceCardStyle {
    val shape: Shape
    val color: Color
    val border: BorderStroke?
    val elevation: Dp
}
