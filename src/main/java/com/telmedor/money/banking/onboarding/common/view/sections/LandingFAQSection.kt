/*
 * Renders a FAQ block as a title line with a tappable underlined line below it, which calls the
 * caller's onFaqsClicked. Both lines use Neutral0 color and left alignment inside a full-width
 * column. Their wording comes from string resources, so text changes belong there. A preview shows
 * the block inside GustoTheme with a no-op callback.
 */
package com.telmedor.money.banking.onboarding.common.view.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.underlined
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
internal fun LandingFAQSection(onFaqsClicked: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This title line is not clickable and only gets large top padding.
        GustoText(
            modifier = Modifier.padding(top = largePadding()),
            text = stringResource(id = R.string.onboarding_landing_questions),
            style = workmateTypography.title.withColor(Neutral0),
            textAlign = TextAlign.Left
        )
        // Only this line reacts to taps. Because clickable comes after padding, the top padding
        // stays outside the tap area.
        GustoText(
            modifier = Modifier
                .padding(top = mediumPadding())
                .clickable { onFaqsClicked() },
            text = stringResource(id = R.string.onboarding_landing_visit_faq),
            style = workmateTypography.list.withColor(Neutral0).underlined(),
            textAlign = TextAlign.Left
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@PreviewLightDark
private fun LandingFAQSectionPreview() {
    GustoTheme {
        // The empty lambda means tapping the link in the preview does nothing.
        LandingFAQSection(onFaqsClicked = {})
    }
}
