/*
 * Draws a rounded alert card for the break section of hour editing. The card shows a heading, then
 * a row that pairs a tinted info icon with a body string from the auto-added-breaks alert
 * resource. It holds no state. All text, sizes and colors come from resources and theme values,
 * and the root Column carries the tag from EditHoursAutoBreaksAlertTestTags so tests can find it.
 * Two previews render it inside WorkbenchTheme.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.theme.info800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.timetracking.R

@Composable
fun EditHoursAutoBreaksAlert(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain and the fixed steps are added after it.
    // Background is set before padding, so the rounded surface covers the padded area and the
    // content sits inset within it.
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = neutral0, RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)))
            .padding((dimensionResource(R.dimen.medium_padding)))
            .testTag(EditHoursAutoBreaksAlertTestTags.ROOT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading uses the list style passed through Medium() and the darker neutral1400
        // color. This sets it apart from the body text below, which uses the plain list style.
        GustoText(
            text = stringResource(R.string.edit_break_section_breaks_label),
            style = withColor(
                style = workmateTypography.list.Medium(),
                color = neutral1400,
            ),
        )
        // The top padding separates the icon-and-body row from the heading.
        Row(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.medium_padding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With a null contentDescription, accessibility services treat the icon as decoration,
            // so only the body text is read out.
            Image(
                painter = painterResource(Icons.CIRCLE_INFO.id),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.tag_icon_size)),
                colorFilter = ColorFilter.tint(info800),
            )
            // The start padding keeps the body text apart from the icon.
            GustoText(
                text = stringResource(R.string.edit_break_section_auto_added_breaks_alert_body),
                modifier = Modifier.padding(start = dimensionResource(R.dimen.small_padding)),
                style = withColor(
                    style = workmateTypography.list,
                    color = neutral1200,
                ),
            )
        }
    }
}

@UIModePreviews
@Composable
private fun EditHoursAutoBreaksAlertPreview() {
    // Brand refresh is turned off, so the preview uses the theme without that option.
    WorkbenchTheme(isBrandRefreshActive = false) {
        EditHoursAutoBreaksAlert()
    }
}

@UIModePreviews
@Composable
private fun EditHoursAutoBreaksAlertDarkPreview() {
    WorkbenchTheme(isBrandRefreshActive = false) {
        EditHoursAutoBreaksAlert()
    }
}
