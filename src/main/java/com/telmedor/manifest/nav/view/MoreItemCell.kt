/*
 * Draws one tappable row for a "more" list: an optional leading icon, a title, an optional
 * subtitle that shows a skeleton while loading, and a trailing chevron. The caller passes the
 * click handler, and taps are ignored while loading. A private preview renders two rows inside the
 * themed wrapper.
 */
package com.telmedor.manifest.nav.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.foundations.clip
import com.telmedor.compose.theme.HorizontalSpacer
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.features.WalletFeatureFlags

/**
 * The floor height only; taller content still grows the row.
 */
private val MORE_ITEM_MIN_HEIGHT = 70.dp

@Composable
fun MoreItemCell(
  title: String,
  subtitle: String,
  @DrawableRes icon: Int,
  onClick: () -> Unit,
  isLoading: Boolean = false,
) {
  // Remembered so the same source survives recomposition and keeps feeding the ripple.
  val interactionSource = remember { MutableInteractionSource() }
  // Clickable comes before padding, so the ripple and touch area cover the padded edges as well.
  val rowModifier =
    Modifier.fillMaxWidth()
      .defaultMinSize(minHeight = MORE_ITEM_MIN_HEIGHT)
      .clickable(
        interactionSource = interactionSource,
        indication = ripple(),
        enabled = !isLoading,
        onClick = onClick,
      )
      .padding(
        start = SpacingToken.Base.S500,
        end = SpacingToken.Base.S300,
        top = SpacingToken.Base.S400,
        bottom = SpacingToken.Base.S400,
      )
  Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
    // An id of 0 means no icon, so both the icon and its spacer are skipped.
    if (icon != 0) {
      Icon(
        painter = painterResource(id = icon),
        contentDescription = title,
        modifier = Modifier.size(SpacingToken.Base.S600.value),
        tint = neutral1900,
      )
      HorizontalSpacer(SpacingToken.Base.S400)
    }

    // Weight 1f lets the text take all leftover width, which keeps the chevron at the far end.
    Column(modifier = Modifier.weight(1f)) {
      // Title
      GustoText(
        text = title,
        style = Typeface.size100.copy(fontWeight = FontWeight.Medium).withColor(neutral1900),
        modifier = Modifier.padding(top = SpacingToken.Base.S200, bottom = SpacingToken.Base.S50),
      )

      // The block is hidden only when the subtitle is empty and the row isn't loading. While
      // loading with an empty subtitle, the title text is used, so the skeleton still has a
      // line-sized shape.
      if (subtitle.isNotEmpty() || isLoading) {
        SkeletonCrossfade(
          isLoading = isLoading,
          modifier = Modifier.clip(RadiusToken.Base.R100),
        ) {
          // Subtitle
          GustoText(
            text = subtitle.ifEmpty { title },
            style = Typeface.size75.withColor(neutral1400),
          )
        }
      }
    }

    HorizontalSpacer(SpacingToken.Base.S200)
    // Right Arrow icon
    Icon(Icons.CHEVRON_RIGHT, tint = brand800)
  }
}

@UIModePreviews
@Composable
private fun MoreItemCellPreview() {
  // The theme variant follows the brand-refresh flag's state at preview time.
  WorkbenchTheme(
    WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive,
  ) {
    Column {
      // With icon 0 and an empty subtitle, only the title and chevron render.
      MoreItemCell(title = "Notifications", subtitle = "", icon = 0, onClick = {})
      MoreItemCell(title = "Notifications", subtitle = "", icon = 0, onClick = {})
    }
  }
}
