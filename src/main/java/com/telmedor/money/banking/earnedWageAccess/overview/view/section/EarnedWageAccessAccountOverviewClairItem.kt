/*
 * Draws one tappable row with a DOLLAR_BOLT illustration, a text label and a right chevron, all
 * inside a SectionSurface. The composable keeps no state and reports a tap anywhere on the row
 * through onGoToClairTap. The preview renders it inside GustoTheme with a no-op callback.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view.section

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
internal fun EarnedWageAccessAccountOverviewClairItem(
  modifier: Modifier = Modifier,
  onGoToClairTap: () -> Unit,
) {
  // The local object keeps the string ids together, and @get:StringRes lets lint check that each
  // getter returns a string resource id.
  val strings = object {
    @get:StringRes val goToClair = R.string.earned_wage_access_overview_clair_item_action
  }

  SectionSurface(
    modifier = modifier,
  ) {
    // clickable comes before padding, so the padded margin is tappable too; reversing the order
    // would shrink the touch area to the inner content.
    Row(
      modifier = Modifier
        .clickable { onGoToClairTap() }
        .padding(mediumPadding()),
      horizontalArrangement = Arrangement.spacedBy(smallPadding()),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // A null contentDescription marks this image and the chevron as decorative, so accessibility
      // services read only the label text.
      Illustration.DOLLAR_BOLT.Image(
        modifier = Modifier.size(
          dimensionResource(id = R.dimen.ewa_overview_clair_item_icon_size),
        ),
        contentDescription = null,
      )

      // weight(1f) gives the label whatever width the icon and chevron leave over, which pushes
      // the chevron to the trailing edge.
      Text(
        text = stringResource(strings.goToClair),
        modifier = Modifier.weight(1f),
        style = workmateTypography.bodyMedium.withColor(neutral1900),
      )

      Iconography.CHEVRON_RIGHT.Icon(contentDescription = null, tint = brand800)
    }
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun EarnedWageAccessAccountOverviewClairItemPreview() {
  GustoTheme {
    EarnedWageAccessAccountOverviewClairItem(onGoToClairTap = { })
  }
}
