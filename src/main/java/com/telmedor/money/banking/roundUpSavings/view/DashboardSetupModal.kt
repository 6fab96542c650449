/*
 * Renders an informational round-up savings card for the dashboard, with an illustration, a pill
 * label, a title, a message and a learn-more button stacked in one column. It keeps no state: the
 * caller supplies the layout modifier and the click callback, and the button invokes that
 * callback. Test tags on the pill and the button let UI tests find them. A preview renders the
 * card inside the app theme.
 */
package com.telmedor.money.banking.roundUpSavings.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.Composable
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.body
import com.telmedor.compose.theme.caption
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.title
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * The caller's modifier applies only to the outer column, and each child builds its own modifier
 * from scratch, so outer padding or sizing is not copied onto the children.
 */
@Composable
fun DashboardSetupModal(
    modifier: Modifier = Modifier,
    onClickCta: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_rus_dashboard_modal),
            contentDescription = null,
        )
        // Clipping to a circle before setting the background makes the fill take the rounded pill
        // shape; with the order reversed, the background would be drawn as an unclipped rectangle.
        Box(
            modifier = Modifier
                .padding(top = smallPadding())
                .clip(CircleShape)
                .background(color = brand800)
                .testTag(tag = DashboardSetupModalTestTags.PILL)
        ) {
            // Padding applied here sits inside the pill box, so the coloured background wraps the
            // label with horizontal and vertical space.
            GustoText(
                modifier = Modifier
                    .padding(
                        horizontal = smallPadding(),
                        vertical = xxxSmallPadding(),
                    )
                    .testTag("entry_cell_pill_text"),
                text = stringResource(id = R.string.dashboard_rus_pill_new),
                style = workmateTypography.androidTypography
                    .caption
                    .withColor(color = neutral0),
            )
        }
        // fillMaxWidth gives the text the full column width, so TextAlign.Center centres wrapped
        // lines across the card instead of shrink-wrapping the text.
        GustoText(
            modifier = Modifier
                .padding(top = smallPadding())
                .fillMaxWidth(),
            text = stringResource(R.string.rus_dashboard_modal_title),
            style = workmateTypography.title.withColor(color = neutral1900),
            textAlign = TextAlign.Center,
        )
        GustoText(
            modifier = Modifier
                .padding(top = smallPadding())
                .fillMaxWidth(),
            text = stringResource(R.string.rus_dashboard_modal_message),
            style = workmateTypography.body.withColor(color = neutral1400),
            textAlign = TextAlign.Center,
        )
        // onClickCta is passed through unchanged, so every tap calls the caller's callback
        // directly.
        FilledButton(
            textRes = R.string.common_learn_more,
            onClick = onClickCta,
            modifier = Modifier
                .padding(top = mediumPadding(), bottom = largePadding())
                .testTag(DashboardSetupModalTestTags.CTA_BUTTON),
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview(name = "Default", showBackground = true, backgroundColor = 0xFFFFFFFF)
private fun DashboardSetupModalPreview() {
    GustoTheme {
        // The trailing lambda fills onClickCta with a no-op, and the modifier keeps its default.
        DashboardSetupModal {}
    }
}
