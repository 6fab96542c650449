/*
 * Builds the screen section shown when a company already offers coverage: a circular icon badge, a
 * header that names the company, a tappable "already enrolled" link row and a filled
 * call-to-action button, stacked and centered in one column. The section holds no state. The link
 * row calls onAlreadyEnrolled and the button calls onEnrollWaiveCoverage. The column is a
 * traversal group, so accessibility services visit its children together. Test tags are resource
 * ids turned into strings, so tests must look them up the same way.
 */
package com.telmedor.money.perks.view.insurance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.R

/** Content shown when the company already offers coverage. */
@Composable
internal fun CompanyOfferingContent(
  companyName : String,
  onAlreadyEnrolled : () -> Unit,
  onEnrollWaiveCoverage : () -> Unit,
) = Column(
  modifier = Modifier
    .semantics { isTraversalGroup = true }
    .padding(horizontal = mediumPadding())
    .padding(bottom = xLargePadding()),
  horizontalAlignment = Alignment.CenterHorizontally,
) {
  // Padding comes before size, so the vertical padding sits outside the badge, and the circular
  // background fills only the sized area.
  Box(
    modifier = Modifier
      .padding(vertical = mediumPadding())
      .size(dimensionResource(id = R.dimen.stride_blocker_icon_bg_size))
      .background(color = brand200, shape = CircleShape),
    contentAlignment = Alignment.Center,
  ) {
    // A null content description marks the image as decorative, so screen readers skip it.
    Image(
      imageVector = ImageVector.vectorResource(R.drawable.ic_benefits),
      contentDescription = null,
      modifier = Modifier
        .testTag(R.drawable.ic_benefits.toString())
        .size(dimensionResource(id = R.dimen.stride_blocker_icon_size)),
    )
  }

  // companyName is filled into the title's format string.
  ContentHeader(
    title = stringResource(R.string.stride_blocker_already_offer_title, companyName),
    subtitle = stringResource(R.string.stride_blocker_already_offer_subtitle),
  )

  // Padding comes before clickable, so the vertical padding is not part of the touch area; a tap
  // on either the text or the icon calls onAlreadyEnrolled.
  Row(
    modifier = Modifier
      .padding(vertical = mediumPadding())
      .clickable { onAlreadyEnrolled() },
    verticalAlignment = Alignment.CenterVertically,
  ) {
    GustoText(
      modifier = Modifier
        .padding(top = xxSmallPadding())
        .testTag(R.string.stride_blocker_already_enrolled.toString()),
      resId = R.string.stride_blocker_already_enrolled,
      style = workmateTypography.linkInline,
    )
    // The icon is decorative, and its start padding keeps it apart from the link text.
    Icon(
      painter = painterResource(id = R.drawable.ic_external_link),
      contentDescription = null,
      modifier = Modifier
        .testTag(R.drawable.ic_external_link.toString())
        .padding(start = xSmallPadding())
        .size(dimensionResource(id = R.dimen.find_health_landing_card_cta_icon_size)),
      tint = brand800,
    )
  }

  // Padding comes before height, so the button's own height is the dimension resource, with the
  // top padding added above it.
  FilledButton(
    modifier = Modifier
      .testTag(R.string.stride_blocker_already_offer_cta.toString())
      .padding(top = mediumPadding())
      .height(height = dimensionResource(R.dimen.perks_button_height)),
    textRes = R.string.stride_blocker_already_offer_cta,
    onClick = onEnrollWaiveCoverage,
  )
}

/**
 * Uses a sample name and no-op callbacks, so taps in the preview do nothing.
 */
@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun EnrollCompanyOfferingPreview() = CompanyOfferingContent(
  companyName = "Virtucon",
  onAlreadyEnrolled = {},
  onEnrollWaiveCoverage = {},
)
