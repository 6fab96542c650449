/*
 * Gives a full surface card style in which each field has a default, so callers set only what
 * differs; being a data class, copy(elevation = 0.dp) derives a variant and styles with equal
 * fields compare equal.
 */
package com.telmedor.compose.styles.surface

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral400

data class SurfaceCardStyleDefaults(
    override val shape: Shape = RoundedCornerShape(8.dp),
    override val color: Color = neutral0,
    override val border: BorderStroke? = BorderStroke(1.dp, neutral400),
    override val elevation: Dp = 8.dp
) : SurfaceCardStyle
