/*
 * Shows a section with a header and one full-width, tappable text row that reports taps through
 * onFAQItemTap. The header string goes to SectionSurface as a parameter and is not drawn here. The
 * composable keeps no state, and the preview renders it in GustoTheme with an empty callback.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view.section

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
internal fun EarnedWageAccessAccountOverviewMoreSection(
  modifier: Modifier = Modifier,
  onFAQItemTap: () -> Unit,
) {
  // Both string ids are gathered here and annotated with @get:StringRes, so lint can check every
  // stringResource lookup below.
  val strings = object {
    @get:StringRes val sectionHeader = R.string.earned_wage_access_overview_more_section_header
    @get:StringRes val faqAction = R.string.earned_wage_access_overview_more_faq_item_action
  }

  SectionSurface(
    modifier = modifier,
    sectionHeader = stringResource(strings.sectionHeader),
  ) {
    // clickable wraps padding and fillMaxWidth, so a tap anywhere across the padded, full-width
    // row counts, not just a tap on the glyphs.
    Text(
      text = stringResource(strings.faqAction),
      modifier = Modifier
        .clickable { onFAQItemTap() }
        .padding(mediumPadding())
        .fillMaxWidth(),
      style = workmateTypography.bodyMedium.withColor(neutral1900),
    )
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun EarnedWageAccessAccountOverviewMoreSectionPreview() {
  GustoTheme {
    EarnedWageAccessAccountOverviewMoreSection(
      onFAQItemTap = { },
    )
  }
}
