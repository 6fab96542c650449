/*
 * Draws a clickable, pill-shaped tile that promotes premium accounts and reports clicks with the
 * given account ID. A Surface supplies the rounded border, color and elevation from a card style.
 * Inside it, a gradient Row handles the click and centers a star icon and a title. Two previews
 * render the tile in light and dark mode.
 */
package com.telmedor.money.banking.dashboard.view.tileStyle.layouts

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * Premium-style tile for promoting premium accounts.
 * @param accountId The account ID passed to [onClick] when the tile is clicked
 */
@Composable
fun GetPremiumTile(
  modifier: Modifier = Modifier,
  accountId: String,
  onClick: (String) -> Unit,
) {
  // Pill-shaped card with a hairline brand border
  val style = SurfaceCardStyleDefaults(
    shape = RoundedCornerShape(100.dp),
    border = BorderStroke(hairlineWidth(), brand400),
  )
  // Material3 Surface clips its content to the pill shape, so the Row's gradient and click ripple
  // stay inside the hairline border.
  Surface(
    shape = style.shape,
    color = style.color,
    shadowElevation = style.elevation,
    border = style.border,
  ) {
    // The caller's modifier goes on the Row, not the Surface, so outer padding passed in would sit
    // inside the border. The gradient and clickable come before padding, so both cover the padded
    // area too.
    Row(
      modifier = modifier
        .premiumGradientBackground()
        .clickable(role = Role.Button, onClick = { onClick(accountId) })
        .padding(mediumPadding())
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(smallPadding()),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Both spacers have weight 1f and split the leftover width equally, which centers the icon
      // and text. spacedBy still adds three smallPadding gaps between the four children.
      Spacer(modifier = Modifier.weight(1f))
      // A null contentDescription marks the icon as decorative; the title text carries the
      // meaning.
      Icon(
        painter = painterResource(R.drawable.ic_star_outline),
        contentDescription = null,
        tint = brand800,
      )
      // The top padding makes the text's box taller, so with CenterVertically the visible text
      // sits half of xxSmallPadding lower than the icon's center.
      Text(
        text = stringResource(R.string.accounts_get_premium_tile_title),
        modifier = Modifier.padding(top = xxSmallPadding()),
        style = workmateTypography.headline.withColor(brand800),
      )
      Spacer(modifier = Modifier.weight(1f))
    }
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(
  name = "Get Premium Card - Light Mode - English",
  locale = "en",
  showBackground = true,
)
/**
 * Same tile under UI_MODE_NIGHT_YES to check the dark theme colors.
 */
@Preview(
  name = "Get Premium Card - Dark Mode - English",
  locale = "en",
  uiMode = Configuration.UI_MODE_NIGHT_YES,
  showBackground = true,
)
@Composable
private fun GetPremiumTilePreview() {
  Column(modifier = Modifier.padding(mediumPadding()), verticalArrangement = Arrangement.spacedBy(mediumPadding()), horizontalAlignment = Alignment.Start) {
    // A fixed sample ID and a no-op click are enough for a static preview.
    GetPremiumTile(modifier = Modifier, accountId = "123", onClick = {})
  }
}
