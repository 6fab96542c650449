/*
 * Lets a composable stretch its width over the horizontal padding published through a composition
 * local. The modifier's layout step gets widened child constraints and a negative x offset from
 * computeHorizontalBleed. It measures the child with them, then reports the parent's own width, so
 * the child only spills visually into the padding.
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
val LocalWorkbenchContainerHorizontalPadding: ProvidableCompositionLocal<Dp?> =
    staticCompositionLocalOf<Dp?> { null }

/**
 * Bleeds the composable into the current workbench container horizontal padding, on the specified
 * sides. Does nothing if no padding is currently defined.
 */
@Composable
fun Modifier.fillWidthIgnoringPadding(
    leading: Boolean = true,
    trailing: Boolean = true,
): Modifier {
    val padding = LocalWorkbenchContainerHorizontalPadding.current ?: 0.dp
    val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult =
        remember(padding, leading, trailing) {
            measurementPolicy@{ measurable: Measurable, constraints: Constraints ->
                val padPx = padding.roundToPx()
                val bleed = computeHorizontalBleed(constraints, padPx, leading, trailing)
                val placeable = measurable.measure(bleed.measureConstraints)
                // Reporting the original max width hides the extra pixels from siblings; an
                // unbounded width never bleeds, so the child's own width is used.
                val width =
                    if (constraints.hasBoundedWidth) constraints.maxWidth else placeable.width
                layout(width, placeable.height) {
                    // placeRelative mirrors the offset in right-to-left layouts, so the leading
                    // bleed follows the layout direction.
                    placeable.placeRelative(x = bleed.placementOffset, y = 0)
                }
            }
        }
    return layout(measure)
}

fun computeHorizontalBleed(
    constraints: Constraints,
    padPx: Int,
    leading: Boolean,
    trailing: Boolean,
): BleedLayout {
    // An unbounded width adds no bleed, which also avoids adding pixels to Constraints.Infinity.
    val leftPx = if (constraints.hasBoundedWidth && leading) padPx else 0
    val rightPx = if (constraints.hasBoundedWidth && trailing) padPx else 0
    val totalPx = leftPx + rightPx
    val measureConstraints =
        if (totalPx > 0) {
            constraints.copy(
                minWidth = (constraints.minWidth + totalPx).coerceAtLeast(0),
                maxWidth = constraints.maxWidth + totalPx,
            )
        } else {
            constraints
        }
    // Example: maxWidth 300, padPx 16 and both sides give maxWidth 332 and offset -16, covering 16
    // px of padding on each side.
    return BleedLayout(measureConstraints, placementOffset = -leftPx)
}
