package com.telmedor.compose.theme

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Used for both the ambient and the spot colour, so token shadows are tinted neutral1900 unless a
 * caller passes other colours.
 */
private val DefaultShadowColor = neutral1900
/**
 * Disabled cards and buttons drop to this whatever the token. The FAB overload has no disabled
 * state.
 */
private val FlatElevation = 0.dp
/**
 * Added to the token elevation on hover, e.g. S200 at 4.dp hovers at 5.dp.
 */
private val HoveredElevationOffset = 1.dp
/**
 * Only cards use this, e.g. S300 at 8.dp is dragged at 10.dp.
 */
private val DraggedElevationOffset = 2.dp

/**
 * The inner call passes elevation and no token, so it resolves to the Compose Dp-based shadow
 * modifier rather than to this overload.
 */
fun Modifier.shadow(
    token: ShadowToken,
    shape: Shape = RectangleShape,
    clip: Boolean = false,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor,
): Modifier = shadow(
    elevation = token.elevation,
    shape = shape,
    clip = clip,
    ambientColor = ambientColor,
    spotColor = spotColor,
)

/**
 * The [token] argument sets the default elevation, the rest of the arguments are derived from it by default.
 * Only override the arguments if you need to explicitly apply custom elevations to disabled, focused, pressed, hovered or dragged.
 */
@Composable
fun CardDefaults.cardElevation(
    token: ShadowToken,
    pressedElevation: Dp = token.elevation,
    focusedElevation: Dp = token.elevation,
    hoveredElevation: Dp = token.elevation + HoveredElevationOffset,
    draggedElevation: Dp = token.elevation + DraggedElevationOffset,
    disabledElevation: Dp = FlatElevation,
): CardElevation = cardElevation(
    defaultElevation = token.elevation,
    pressedElevation = pressedElevation,
    focusedElevation = focusedElevation,
    hoveredElevation = hoveredElevation,
    draggedElevation = draggedElevation,
    disabledElevation = disabledElevation,
)

/**
 * The [token] argument sets the default elevation, the rest of the arguments are derived from it by default.
 * Only override the arguments if you need to explicitly apply custom elevations to disabled, focused, pressed or hovered.
 */
@Composable
fun ButtonDefaults.elevatedButtonElevation(
    token: ShadowToken,
    pressedElevation: Dp = token.elevation,
    focusedElevation: Dp = token.elevation,
    hoveredElevation: Dp = token.elevation + HoveredElevationOffset,
    disabledElevation: Dp = FlatElevation,
): ButtonElevation = elevatedButtonElevation(
    defaultElevation = token.elevation,
    pressedElevation = pressedElevation,
    focusedElevation = focusedElevation,
    hoveredElevation = hoveredElevation,
    disabledElevation = disabledElevation,
)

/**
 * The [token] argument sets the default elevation, the rest of the arguments are derived from it by default.
 * Only override the arguments if you need to explicitly apply custom elevations to focused, pressed or hovered.
 */
@Composable
fun FloatingActionButtonDefaults.elevation(
    token: ShadowToken,
    pressedElevation: Dp = token.elevation,
    focusedElevation: Dp = token.elevation,
    hoveredElevation: Dp = token.elevation + HoveredElevationOffset,
): FloatingActionButtonElevation = elevation(
    defaultElevation = token.elevation,
    pressedElevation = pressedElevation,
    focusedElevation = focusedElevation,
    hoveredElevation = hoveredElevation,
)
