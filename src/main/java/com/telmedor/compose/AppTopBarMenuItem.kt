/*
 * Describes one entry of the app top bar's drop-down menu as an immutable value that draws itself
 * through Content, along with a shared divider entry. Content passes the text, the lead icon and
 * the trailing slot to a Material 3 DropdownMenuItem, and MenuText and MenuIcon draw each slot.
 * Both helpers use the provider's menu text color, set alpha from the item's enabled flag, and
 * draw nothing for null input.
 */
package com.telmedor.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import com.telmedor.compose.R
import com.telmedor.compose.modifiers.updateAlpha
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.neutral300

/**
 * [AppTopBarMenuItem] renders an item of the app top bar's drop-down menu.
 * The trailing slot shows [trailIcon] if set, otherwise [trailText].
 */
data class AppTopBarMenuItem(
  override val text: CharSequence,
  override val enabled: Boolean = true,
  @DrawableRes override val leadIcon: Int? = null,
  @DrawableRes override val trailIcon: Int? = null,
  override val trailText: CharSequence? = null,
) : TopBarMenuItem {
  @Composable
  override fun Content(appTopBarColorsProvider: AppTopBarColorsProvider, onClick: () -> Unit) {
    // Passing enabled through also stops a disabled item from taking clicks, not just dims it.
    DropdownMenuItem(
      text = { MenuText(appTopBarColorsProvider, text) },
      onClick = onClick,
      leadingIcon = { MenuIcon(appTopBarColorsProvider, leadIcon) },
      trailingIcon = {
        when (trailIcon) {
          // If trailIcon and trailText are both null, MenuText draws nothing and the trailing slot
          // stays empty.
          null -> MenuText(appTopBarColorsProvider, trailText)
          else -> MenuIcon(appTopBarColorsProvider, trailIcon)
        }
      },
      enabled = enabled,
    )
  }

  @Composable
  private fun MenuText(provider: AppTopBarColorsProvider, text: CharSequence?) {
    // The alpha comes from the item's own enabled property, not a parameter, so the text matches
    // the icons.
    if (text != null) {
      GustoText(
        modifier = Modifier.updateAlpha(enabled),
        text = text,
        style = MaterialTypography().body2.copy(
          color = provider.menuTextColor,
        )
      )
    }
  }

  @Composable
  private fun MenuIcon(provider: AppTopBarColorsProvider, @DrawableRes icon: Int?) {
    // The icon is decorative (null contentDescription), and accessibility relies on the item's
    // text.
    if (icon != null) {
      Icon(
        imageVector = ImageVector.vectorResource(icon),
        contentDescription = null,
        modifier = Modifier.updateAlpha(enabled),
        tint = provider.menuTextColor,
      )
    }
  }

  companion object {
    /**
     * A single shared object that is disabled, has empty text and no icons, and compares by
     * identity. Its Content ignores the provider and onClick.
     */
    public val MenuDivider: TopBarMenuItem = object : TopBarMenuItem {
      override val enabled: Boolean = false
      override val leadIcon: Nothing? = null
      override val trailIcon: Nothing? = null
      override val trailText: Nothing? = null
      override val text: String = ""

      @Composable
      override fun Content(appTopBarColorsProvider: AppTopBarColorsProvider, onClick: () -> Unit) {
        // The padding comes before fillMaxWidth, so the line is inset by smallPadding on both
        // sides.
        HorizontalDivider(
          modifier = Modifier.padding(horizontal = smallPadding()).fillMaxWidth(),
          thickness = dimensionResource(R.dimen.app_top_bar_menu_divider_height),
          color = neutral300
        )
      }
    }
  }
}
