/*
 * Draws a full-width elevated card whose inner row handles clicks, with a calendar illustration, a
 * title that fills the spare width and a trailing chevron. The caller's modifier goes on the card,
 * while the click action goes on the row inside it. Test tags mark the card and the title for UI
 * tests.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.theme.HorizontalSpacer
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.cardElevation
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.money.pay.R
import com.telmedor.robots.testTag

/**
 * Clickable card showing the member's schedule entry, with a calendar
 * illustration, a title and a trailing chevron.
 */
@Composable
fun MyScheduleCard(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier comes first in the chain, so full width and the test tag are added after
  // whatever the caller set.
  Card(
    modifier =
      modifier
        .fillMaxWidth()
        .testTag(MyScheduleCardTestTags.Card),
    shape = RoundedCornerShape(RadiusToken.Base.R400.value),
    colors = CardDefaults.cardColors(containerColor = neutral0),
    elevation = CardDefaults.cardElevation(token = ShadowToken.Base.S300),
  ) {
    // Clickable comes before padding, so the touch area covers the padded space as well as the
    // content.
    Row(
      modifier =
        Modifier
          .fillMaxWidth()
          .clickable(onClick = onClick)
          .padding(SpacingToken.Base.S400),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // It has no content description, so the title text is the card's only readable label.
      Illustration.CALENDAR.Image(
        contentDescription = null,
        modifier =
          Modifier.size(dimensionResource(R.dimen.member_pay_schedule_icon_size)),
      )
      HorizontalSpacer(SpacingToken.Base.S400)
      // Weight 1f lets the title take all the width the illustration, spacers and chevron leave,
      // which pushes the chevron to the end; the string comes from the scheduling module's
      // resources.
      Text(
        text = stringResource(com.telmedor.money.scheduling.R.string.my_schedule),
        modifier =
          Modifier
            .weight(1f)
            .testTag(MyScheduleCardTestTags.Title),
        style = Typeface.size100.withColor(WorkbenchTheme.colors.onSurface),
      )
      HorizontalSpacer(SpacingToken.Base.S400)
      Icon(icon = Icons.CHEVRON_RIGHT, contentDescription = null, size = IconSize.Medium, tint = brand800)
    }
  }
}

@[Composable Preview]
private fun MyScheduleCardPreview() {
  // Brand refresh is fixed off, so the preview does not depend on the feature flag.
  WorkbenchTheme(isBrandRefreshActive = false) {
    MyScheduleCard(onClick = {})
  }
}
