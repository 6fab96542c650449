/*
 * Builds the WorkbenchButtonColors palette that button composables read, choosing between a light
 * and a dark token set. colors() is the only composable entry point and picks a set from the
 * dark-theme flag. lightColors() and darkColors() are plain functions, so they can also be called
 * outside composition. Each takes one color per button role: primary, secondary and tertiary in
 * neutral, destructive and branded styles, their inverse counterparts, and disabled states. Every
 * parameter has a default from the shared theme tokens, so a caller can override a single role by
 * name and keep the rest.
 */
package com.telmedor.compose.components.button

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.*

/**
 * Default colors for Workbench Button components.
 */
object WorkbenchButtonDefaults {
  // The darkTheme default is read from the system setting when the call is made, and an explicit
  // argument replaces it. @ReadOnlyComposable fits because the function only reads composition
  // state and emits no UI. Every call builds a new palette through lightColors() or darkColors(),
  // so a caller that must not rebuild it on each recomposition has to keep the result itself.
  @Composable
  @ReadOnlyComposable
  fun colors(
    darkTheme: Boolean = isSystemInDarkTheme()
  ) =
    if (darkTheme) darkColors() else lightColors()

  // Parameters are passed to WorkbenchButtonColors by position, so their order must match that
  // constructor's parameter order. Inserting or reordering a parameter here without the same
  // change there would silently assign colors to the wrong roles. Disabled roles reuse a base
  // token at reduced opacity. For example, disabledContentColor is neutral1900 with alpha 0.38f,
  // so it draws that color at 38% opacity, while the outline uses 12%.
  fun lightColors(
    primaryNeutralContainerColor: Color = neutral1800,
    primaryNeutralContentColor: Color = neutral0,
    primaryDestructiveContainerColor: Color = error900,
    primaryDestructiveContentColor: Color = neutral0,
    primaryBrandedContainerColor: Color = brand800,
    primaryBrandedContentColor: Color = neutral0,
    secondaryNeutralContentColor: Color = neutral1900,
    secondaryNeutralOutlineColor: Color = neutral900,
    secondaryDestructiveContentColor: Color = error900,
    secondaryDestructiveOutlineColor: Color = error900,
    tertiaryNeutralContentColor: Color = neutral1900,
    tertiaryDestructiveContentColor: Color = error900,
    disabledContainerColor: Color = neutral300,
    disabledContentColor: Color = neutral1900.copy(alpha = 0.38f),
    disabledOutlineColor: Color = neutral1900.copy(alpha = 0.12f),
    primaryInverseNeutralContainerColor: Color = neutral0,
    primaryInverseNeutralContentColor: Color = neutral1900,
    primaryInverseDestructiveContainerColor: Color = error200,
    primaryInverseDestructiveContentColor: Color = error900,
    primaryInverseBrandedContainerColor: Color = neutral0,
    primaryInverseBrandedContentColor: Color = brand800,
    secondaryInverseNeutralContentColor: Color = neutral0,
    secondaryInverseNeutralOutlineColor: Color = neutral0,
    secondaryInverseDestructiveContentColor: Color = error500,
    secondaryInverseDestructiveOutlineColor: Color = error500,
    tertiaryInverseNeutralContentColor: Color = neutral0,
    tertiaryInverseDestructiveContentColor: Color = error500,
    inverseDisabledContainerColor: Color = neutral0.copy(alpha = 0.12f),
    inverseDisabledContentColor: Color = neutral0.copy(alpha = 0.38f),
    inverseDisabledOutlineColor: Color = neutral0.copy(alpha = 0.38f),
  ) = WorkbenchButtonColors(
    primaryNeutralContainerColor,
    primaryNeutralContentColor,
    primaryDestructiveContainerColor,
    primaryDestructiveContentColor,
    primaryBrandedContainerColor,
    primaryBrandedContentColor,
    secondaryNeutralContentColor,
    secondaryNeutralOutlineColor,
    secondaryDestructiveContentColor,
    secondaryDestructiveOutlineColor,
    tertiaryNeutralContentColor,
    tertiaryDestructiveContentColor,
    disabledContainerColor,
    disabledContentColor,
    disabledOutlineColor,
    primaryInverseNeutralContainerColor,
    primaryInverseNeutralContentColor,
    primaryInverseDestructiveContainerColor,
    primaryInverseDestructiveContentColor,
    primaryInverseBrandedContainerColor,
    primaryInverseBrandedContentColor,
    secondaryInverseNeutralContentColor,
    secondaryInverseNeutralOutlineColor,
    secondaryInverseDestructiveContentColor,
    secondaryInverseDestructiveOutlineColor,
    tertiaryInverseNeutralContentColor,
    tertiaryInverseDestructiveContentColor,
    inverseDisabledContainerColor,
    inverseDisabledContentColor,
    inverseDisabledOutlineColor
  )

  // Takes the same roles in the same positional order as lightColors(), but with a different token
  // for each role. For example, primaryNeutralContainerColor is neutral1800 in light and neutral0
  // here, while its content moves from neutral0 to neutral1900. Disabled colors are again derived
  // from tokens at alpha 0.38f or 0.12f. A new role must be added to both functions in the same
  // position, or one of the two palettes will not match the constructor.
  fun darkColors(
    primaryNeutralContainerColor: Color = neutral0,
    primaryNeutralContentColor: Color = neutral1900,
    primaryDestructiveContainerColor: Color = error600,
    primaryDestructiveContentColor: Color = neutral1900,
    primaryBrandedContainerColor: Color = brand400,
    primaryBrandedContentColor: Color = neutral1900,
    secondaryNeutralContentColor: Color = neutral0,
    secondaryNeutralOutlineColor: Color = neutral0,
    secondaryDestructiveContentColor: Color = error600,
    secondaryDestructiveOutlineColor: Color = error600,
    tertiaryNeutralContentColor: Color = neutral0,
    tertiaryDestructiveContentColor: Color = error600,
    disabledContainerColor: Color = neutral1600,
    disabledContentColor: Color = neutral400.copy(alpha = 0.38f),
    disabledOutlineColor: Color = neutral200.copy(alpha = 0.12f),
    primaryInverseNeutralContainerColor: Color = neutral1900,
    primaryInverseNeutralContentColor: Color = neutral0,
    primaryInverseDestructiveContainerColor: Color = neutral1900,
    primaryInverseDestructiveContentColor: Color = error600,
    primaryInverseBrandedContainerColor: Color = neutral1900,
    primaryInverseBrandedContentColor: Color = brand400,
    secondaryInverseNeutralContentColor: Color = neutral1900,
    secondaryInverseNeutralOutlineColor: Color = neutral1900,
    secondaryInverseDestructiveContentColor: Color = error500,
    secondaryInverseDestructiveOutlineColor: Color = error500,
    tertiaryInverseNeutralContentColor: Color = neutral1900,
    tertiaryInverseDestructiveContentColor: Color = error500,
    inverseDisabledContainerColor: Color = neutral1900.copy(alpha = 0.12f),
    inverseDisabledContentColor: Color = neutral1900.copy(alpha = 0.38f),
    inverseDisabledOutlineColor: Color = neutral1900.copy(alpha = 0.38f),
  ) = WorkbenchButtonColors(
    primaryNeutralContainerColor,
    primaryNeutralContentColor,
    primaryDestructiveContainerColor,
    primaryDestructiveContentColor,
    primaryBrandedContainerColor,
    primaryBrandedContentColor,
    secondaryNeutralContentColor,
    secondaryNeutralOutlineColor,
    secondaryDestructiveContentColor,
    secondaryDestructiveOutlineColor,
    tertiaryNeutralContentColor,
    tertiaryDestructiveContentColor,
    disabledContainerColor,
    disabledContentColor,
    disabledOutlineColor,
    primaryInverseNeutralContainerColor,
    primaryInverseNeutralContentColor,
    primaryInverseDestructiveContainerColor,
    primaryInverseDestructiveContentColor,
    primaryInverseBrandedContainerColor,
    primaryInverseBrandedContentColor,
    secondaryInverseNeutralContentColor,
    secondaryInverseNeutralOutlineColor,
    secondaryInverseDestructiveContentColor,
    secondaryInverseDestructiveOutlineColor,
    tertiaryInverseNeutralContentColor,
    tertiaryInverseDestructiveContentColor,
    inverseDisabledContainerColor,
    inverseDisabledContentColor,
    inverseDisabledOutlineColor
  )
}
