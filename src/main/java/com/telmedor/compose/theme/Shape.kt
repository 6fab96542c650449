/*
 * Defines Material corner shapes and converts them to Material 3 shapes.
 */
package com.telmedor.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.material3.ShapeDefaults
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp),
)

/**
 * extraSmall and extraLarge have no Material counterpart, so they come from ShapeDefaults.
 */
fun Shapes.asShapes3() = androidx.compose.material3.Shapes(
    extraSmall = ShapeDefaults.ExtraSmall,
    small = small,
    medium = medium,
    large = large,
    extraLarge = ShapeDefaults.ExtraLarge,
)
