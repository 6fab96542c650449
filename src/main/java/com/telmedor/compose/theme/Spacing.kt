package com.telmedor.compose.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Start and end follow layout direction, so they swap in right-to-left layouts. Any side left
 * unset stays at NONE, which is 0.dp.
 */
public fun Modifier.padding(
    start: SpacingToken = SpacingToken.Semantic.NONE,
    top: SpacingToken = SpacingToken.Semantic.NONE,
    end: SpacingToken = SpacingToken.Semantic.NONE,
    bottom: SpacingToken = SpacingToken.Semantic.NONE
): Modifier {
    // Compose rejects negative padding, so a Custom token with a negative value throws here
    // instead of being clamped.
    return padding(start.value, top.value, end.value, bottom.value)
}

/**
 * The same token goes on all four sides, so S200 gives 8.dp on each.
 */
public fun Modifier.padding(all: SpacingToken): Modifier {
    return padding(all.value)
}

/**
 * Applies padding to a [Modifier] using the provided horizontal and vertical [SpacingToken]s.
 *
 * The actual padding values are derived from each token's [SpacingToken.value].
 *
 * @param horizontal Horizontal padding (left and right) token. Defaults to [SpacingToken.Semantic.NONE].
 * @param vertical Vertical padding (top and bottom) token. Defaults to [SpacingToken.Semantic.NONE].
 *
 * Example usage:
 * ```
 * Modifier.padding(
 *     horizontal = SpacingToken.Base.S200,
 *     vertical = SpacingToken.Base.S400
 * )
 * ```
 */
public fun Modifier.padding(
    horizontal: SpacingToken = SpacingToken.Semantic.NONE,
    vertical: SpacingToken = SpacingToken.Semantic.NONE
): Modifier = padding(
    horizontal = horizontal.value,
    vertical = vertical.value,
)

/**
 * The gap goes only between children, never before the first or after the last. This form fits
 * both Row and Column.
 */
public fun spacedBy(token: SpacingToken): Arrangement.HorizontalOrVertical {
    return Arrangement.spacedBy(token.value)
}

/**
 * For Column, where alignment places the children when they take less height than is available.
 */
public fun spacedBy(token: SpacingToken, alignment: Alignment.Vertical): Arrangement.Vertical {
    return Arrangement.spacedBy(token.value, alignment)
}

/**
 * For Row, where alignment places the children when they take less width than is available.
 */
public fun spacedBy(token: SpacingToken, alignment: Alignment.Horizontal): Arrangement.Horizontal {
    return Arrangement.spacedBy(token.value, alignment)
}

/**
 * Negative values are rejected here too, as with padding.
 */
public fun PaddingValues(all: SpacingToken): PaddingValues {
    return PaddingValues(all.value)
}

/**
 * Create PaddingValues using the provided horizontal and vertical [SpacingToken]s.
 *
 * The actual padding values are derived from each token's [SpacingToken.value].
 *
 * @param horizontal Horizontal padding (left and right) token. Defaults to [SpacingToken.Semantic.NONE].
 * @param vertical Vertical padding (top and bottom) token. Defaults to [SpacingToken.Semantic.NONE].
 *
 * Example usage:
 * ```
 * PaddingValues(
 *     horizontal = SpacingToken.Base.S200,
 *     vertical = SpacingToken.Base.S400
 * )
 * ```
 */
public fun PaddingValues(
    horizontal: SpacingToken = SpacingToken.Semantic.NONE,
    vertical: SpacingToken = SpacingToken.Semantic.NONE
): PaddingValues = PaddingValues(
    horizontal = horizontal.value,
    vertical = vertical.value
)

/**
 * Start and end follow layout direction, and unset sides default to 0.dp.
 */
public fun PaddingValues(
    start: SpacingToken = SpacingToken.Semantic.NONE,
    top: SpacingToken = SpacingToken.Semantic.NONE,
    end: SpacingToken = SpacingToken.Semantic.NONE,
    bottom: SpacingToken = SpacingToken.Semantic.NONE
): PaddingValues {
    return PaddingValues(start.value, top.value, end.value, bottom.value)
}

/**
 * A horizontal [Spacer] that uses a [SpacingToken] for width.
 *
 * Example usage:
 * ```
 * HorizontalSpacer(SpacingToken.Base.S200)
 * ```
 *
 * @param width The [SpacingToken] to use as width.
 */
@Composable
fun HorizontalSpacer(width: SpacingToken) = Spacer(Modifier.width(width.value))

/**
 * A vertical [Spacer] that uses a [SpacingToken] for height.
 *
 * Example usage:
 * ```
 * VerticalSpacer(SpacingToken.Base.S200)
 * ```
 *
 * @param height The [SpacingToken] to use as height.
 */
@Composable
fun VerticalSpacer(height: SpacingToken) = Spacer(Modifier.height(height.value))

/**
 * A [Spacer] that uses a [SpacingToken] to define both width and height.
 *
 * Example usage:
 * ```
 * Spacer(SpacingToken.Base.S200)
 * ```
 *
 * @param size The [SpacingToken] to use as both width and height.
 */
@Composable
fun Spacer(size: SpacingToken) = Spacer(Modifier.size(size.value))

/**
 * A [Spacer] that uses a [SpacingToken] to define both width and height.
 *
 * Example usage:
 * ```
 * Spacer(SpacingToken.Base.S200, SpacingToken.Base.S200)
 * ```
 *
 * @param width The [SpacingToken] to use as width.
 * @param height The [SpacingToken] to use as height.
 */
@Composable
fun Spacer(width: SpacingToken, height: SpacingToken) = Spacer(Modifier.size(width.value, height.value))
