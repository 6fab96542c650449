/*
 * Pairs an action icon with the side it sits on, which buttonPaddingValues reads to trim padding.
 */
package com.telmedor.compose.components.button

import com.telmedor.compose.foundations.ActionIcons

public sealed interface ButtonAccessoryIcon {
  public data class Leading(override val icon: ActionIcons) : ButtonAccessoryIcon

  public data class Trailing(override val icon: ActionIcons) : ButtonAccessoryIcon

  public val icon: ActionIcons
}
