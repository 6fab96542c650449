package com.telmedor.compose.components.button

import androidx.compose.runtime.Composable
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Creates resolved colors for a primary button based on the specified variant and inverse mode.
 *
 * This composable function resolves the appropriate colors for a primary button
 * based on its variant (Neutral, Destructive, Branded) and whether it should use
 * inverse colors.
 *
 * @param variant The primary button variant (Neutral, Destructive, or Branded)
 * @param inverse Whether to use inverse colors
 * @return A [PrimaryButtonResolvedColors] instance with resolved colors
 */
@Composable
public fun primaryButtonResolvedColors(variant: PrimaryButtonVariant, inverse: Boolean): PrimaryButtonResolvedColors {
  // Every color comes from the theme's button colors; inverse switches to the matching inverse
  // token.
  val colors = WorkbenchTheme.buttonColors
  // These when blocks have no else, so a new PrimaryButtonVariant fails to compile until it gets a
  // branch in both.
  val containerColor = when (variant) {
    PrimaryButtonVariant.Neutral -> if (inverse) colors.primaryInverseNeutralContainerColor else colors.primaryNeutralContainerColor
    PrimaryButtonVariant.Destructive -> if (inverse) colors.primaryInverseDestructiveContainerColor else colors.primaryDestructiveContainerColor
    PrimaryButtonVariant.Branded -> if (inverse) colors.primaryInverseBrandedContainerColor else colors.primaryBrandedContainerColor
  }
  val contentColor = when (variant) {
    PrimaryButtonVariant.Neutral -> if (inverse) colors.primaryInverseNeutralContentColor else colors.primaryNeutralContentColor
    PrimaryButtonVariant.Destructive -> if (inverse) colors.primaryInverseDestructiveContentColor else colors.primaryDestructiveContentColor
    PrimaryButtonVariant.Branded -> if (inverse) colors.primaryInverseBrandedContentColor else colors.primaryBrandedContentColor
  }
  // Disabled colors depend only on inverse, not on variant, so disabled Neutral, Destructive and
  // Branded buttons look alike.
  val disabledContainerColor = if (inverse) colors.inverseDisabledContainerColor else colors.disabledContainerColor
  val disabledContentColor = if (inverse) colors.inverseDisabledContentColor else colors.disabledContentColor

  return PrimaryButtonResolvedColors(
    container = containerColor,
    content = contentColor,
    disabledContainer = disabledContainerColor,
    disabledContent = disabledContentColor
  )
}
