/*
 * Draws the third earned-wage-access value-proposition screen: a scrolling block of text with a
 * Next button pinned below it. ValuePropScreenThree passes Content to the scroll area and the
 * button to the pinned area, and forwards button taps to the caller's onNextTapped. All visible
 * text comes from string resources, so wording changes are made there, not here.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
fun ValuePropScreenThree(
    modifier: Modifier = Modifier,
    onNextTapped: () -> Unit,
) {
    // Test tags on the root and on the button let UI tests find this screen. The caller's modifier
    // is extended, not replaced, so any size or background it sets still applies.
    ScrollingColumnWithBottomIndicator(modifier = modifier.testTag("ewa_onboarding_screen_three_root"), scrollContent = {
        Content(modifier = Modifier.padding(mediumPadding()))
    }, pinnedContent = {
        OutlinedButton(
            text = stringResource(R.string.earned_wage_access_next),
            onClick = onNextTapped,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = largePadding(), horizontal = mediumPadding())
                    .testTag("ewa_onboarding_screen_three_next_button"),
        )
    })
}

@Composable
private fun Content(modifier: Modifier) {
    // Texts stack from the top and align to the start edge; each text's top padding sets its gap
    // from the item above it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The subtitle is drawn before the title, so it appears as a smaller line above the larger
        // heading.
        GustoText(
            text = stringResource(R.string.earned_wage_access_value_prop_three_subtitle),
            style = workmateTypography.body.withColor(neutral1400),
            modifier = Modifier.padding(top = largePadding()),
            textAlign = TextAlign.Left,
        )
        GustoText(
            text = stringResource(R.string.earned_wage_access_value_prop_three_title),
            style = workmateTypography.title.withColor(neutral1900),
            modifier = Modifier.padding(top = smallPadding()),
            textAlign = TextAlign.Left,
        )
        GustoText(
            text = stringResource(R.string.earned_wage_access_value_prop_three_body),
            style = workmateTypography.body.withColor(neutral1400),
            modifier = Modifier.padding(top = smallPadding()),
            textAlign = TextAlign.Left,
        )
        // The weighted spacer takes the column's leftover height, so the footnote sits at the
        // bottom whenever the texts are shorter than the space available.
        Spacer(modifier = Modifier.weight(1f))
        // The footnote uses the Material Text composable with visible overflow, so text that runs
        // past its bounds is still drawn.
        Text(
            text = stringResource(id = R.string.earned_wage_access_value_prop_three_footnote_1),
            style = workmateTypography.footnote.withColor(neutral1400),
            textAlign = TextAlign.Left,
            overflow = TextOverflow.Visible,
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ValuePropScreenThreePreview() {
    // Renders the screen at full width on the neutral0 background with a no-op Next callback, so
    // no navigation has to be set up.
    ValuePropScreenThree(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(neutral0),
        onNextTapped = {},
    )
}
