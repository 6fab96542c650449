/*
 * Picks the tertiary button's enabled and disabled content colors from the theme's button palette,
 * based on variant and inverse, and returns them together for rendering.
 */
package com.telmedor.compose.components.button

import androidx.compose.runtime.Composable
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Resolves text colors for [TertiaryButton] before rendering.
 *
 * @param variant Neutral vs destructive styling.
 * @param inverse Light vs dark surface pairing.
 */
@Composable
internal fun tertiaryButtonResolvedColors(
    variant: ButtonVariant,
    inverse: Boolean,
): TertiaryButtonResolvedColors {
    val colors = WorkbenchTheme.buttonColors
    // Chosen by variant first, then inverse; for example Destructive with inverse true yields
    // tertiaryInverseDestructiveContentColor.
    val content =
        when (variant) {
            ButtonVariant.Neutral ->
                if (inverse) {
                    colors.tertiaryInverseNeutralContentColor
                } else {
                    colors.tertiaryNeutralContentColor
                }
            ButtonVariant.Destructive ->
                if (inverse) {
                    colors.tertiaryInverseDestructiveContentColor
                } else {
                    colors.tertiaryDestructiveContentColor
                }
        }
    // Only inverse matters here, so Neutral and Destructive buttons share the same disabled color
    // on a given surface.
    val disabledContent =
        when {
            inverse -> colors.inverseDisabledContentColor
            else -> colors.disabledContentColor
        }
    return TertiaryButtonResolvedColors(
        content = content,
        disabledContent = disabledContent,
    )
}
