/*
 * Picks the secondary button's content, outline and disabled colors from the theme's button color
 * tokens. Content and outline depend on both variant and inverse, while the disabled pair depends
 * only on inverse, so Neutral and Destructive share the same disabled look.
 */
package com.telmedor.compose.components.button

import androidx.compose.runtime.Composable
import com.telmedor.compose.theme.WorkbenchTheme

@Composable
fun secondaryButtonResolvedColors(
  variant: ButtonVariant,
  inverse: Boolean,
): SecondaryButtonResolvedColors {
  val token = WorkbenchTheme.buttonColors
  // This when has no else branch, so adding a ButtonVariant case stops it compiling until that
  // case is mapped here and in the outline branch.
  val content =
    when (variant) {
      ButtonVariant.Neutral ->
        if (inverse) {
          token.secondaryInverseNeutralContentColor
        } else {
          token.secondaryNeutralContentColor
        }
      ButtonVariant.Destructive ->
        if (inverse) {
          token.secondaryInverseDestructiveContentColor
        } else {
          token.secondaryDestructiveContentColor
        }
    }
  val outline =
    when (variant) {
      ButtonVariant.Neutral ->
        if (inverse) {
          token.secondaryInverseNeutralOutlineColor
        } else {
          token.secondaryNeutralOutlineColor
        }
      ButtonVariant.Destructive ->
        if (inverse) {
          token.secondaryInverseDestructiveOutlineColor
        } else {
          token.secondaryDestructiveOutlineColor
        }
    }
  // Example: Destructive with inverse=true takes the inverse destructive content and outline
  // colors but the shared inverse disabled colors.
  val disabledContent =
    if (inverse) token.inverseDisabledContentColor else token.disabledContentColor
  val disabledOutline =
    if (inverse) token.inverseDisabledOutlineColor else token.disabledOutlineColor
  return SecondaryButtonResolvedColors(
    content = content,
    outline = outline,
    disabledContent = disabledContent,
    disabledOutline = disabledOutline,
  )
}
