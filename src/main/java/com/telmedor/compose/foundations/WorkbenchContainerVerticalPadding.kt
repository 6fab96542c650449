/*
 * Lets a composable stretch its height over the vertical padding published through a composition
 * local, mirroring the horizontal version. computeVerticalBleed widens the height constraints and
 * yields a negative y offset. The child is measured with them while the parent reports its own
 * height.
 */
package com.telmedor.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Null by default, which the modifier treats as zero padding, so nothing bleeds.
 */
val LocalWorkbenchContainerVerticalPadding: ProvidableCompositionLocal<Dp?> =
    staticCompositionLocalOf<Dp?> { null }

/**
 * Bleeds the composable into the current workbench container vertical padding, on the specified
 * sides. Does nothing if no padding is currently defined.
 */
@Composable
fun Modifier.fillHeightIgnoringPadding(
    top: Boolean = true,
    bottom: Boolean = true,
): Modifier {
    val padding = LocalWorkbenchContainerVerticalPadding.current ?: 0.dp
    val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult =
        remember(padding, top, bottom) {
            measurementPolicy@{ measurable: Measurable, constraints: Constraints ->
                val padPx = padding.roundToPx()
                val bleed = computeVerticalBleed(constraints, padPx, top, bottom)
                val placeable = measurable.measure(bleed.measureConstraints)
                // Reporting the original max height keeps the extra pixels out of the parent's
                // size; an unbounded height never bleeds, so the child's height is used.
                val height =
                    if (constraints.hasBoundedHeight) constraints.maxHeight else placeable.height
                layout(placeable.width, height) {
                    // Uses place rather than placeRelative, since vertical offsets are not
                    // mirrored by layout direction.
                    placeable.place(x = 0, y = bleed.placementOffset)
                }
            }
        }
    return layout(measure)
}

fun computeVerticalBleed(
    constraints: Constraints,
    padPx: Int,
    top: Boolean,
    bottom: Boolean,
): BleedLayout {
    // An unbounded height adds no bleed, which also avoids adding pixels to Constraints.Infinity.
    val topPx = if (constraints.hasBoundedHeight && top) padPx else 0
    val bottomPx = if (constraints.hasBoundedHeight && bottom) padPx else 0
    val totalPx = topPx + bottomPx
    val measureConstraints =
        if (totalPx > 0) {
            constraints.copy(
                minHeight = (constraints.minHeight + totalPx).coerceAtLeast(0),
                maxHeight = constraints.maxHeight + totalPx,
            )
        } else {
            constraints
        }
    // Example: maxHeight 500, padPx 12 and only the bottom flag give maxHeight 512 and offset 0,
    // so the child extends 12 px below.
    return BleedLayout(measureConstraints, placementOffset = -topPx)
}
