/*
 * Renders a static information card with a header row (an info icon beside a title), three
 * paragraphs of body text and a tappable link line, all drawn from string and dimension resources.
 * The composable keeps no state. Its only output is the tap callback the caller passes in, so any
 * navigation on tap is up to the caller.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * The caller's modifier comes first in the chain, so any size or outer padding it sets sits
 * outside the neutral background.
 */
@Composable
fun EarnedWageAccessAccountOverviewAboutSection(
    modifier: Modifier = Modifier,
    onFAQActionTap: () -> Unit
) {
    // The background is applied before the padding, so the padded area is also filled with
    // neutral0.
    Column(
        modifier = modifier
            .background(color = neutral0)
            .padding(all = mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(space = largePadding()),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = smallPadding()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription gives the icon no spoken label; the header text beside it
            // carries the meaning.
            Iconography.CIRCLE_INFO.Icon(
                modifier = Modifier.size(size = dimensionResource(R.dimen.ewa_overview_about_info_icon_size)),
                contentDescription = null,
                tint = neutral1900
            )
            // The extra top padding shifts the title down against the vertically centred icon.
            Text(
                text = stringResource(R.string.earned_wage_access_overview_about_section_header),
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.ewa_overview_about_header_top_padding)
                ),
                style = workmateTypography.bodyMedium.withColor(color = neutral1900)
            )
        }

        // The list order is the display order; the Column's spacing separates each paragraph from
        // the next.
        listOf(
            R.string.earned_wage_access_overview_about_section_blurb_1,
            R.string.earned_wage_access_overview_about_section_blurb_2,
            R.string.earned_wage_access_overview_about_section_blurb_3
        ).forEach { blurb ->
            Text(
                text = stringResource(blurb),
                style = workmateTypography.body.withColor(color = neutral1400)
            )
        }

        // Only this text responds to clicks, and each tap calls onFAQActionTap once.
        Text(
            text = stringResource(R.string.earned_wage_access_overview_about_faq_action),
            modifier = Modifier.clickable(onClick = { onFAQActionTap() }),
            style = workmateTypography.linkInline
        )
    }
}

/**
 * The preview renders the section inside the app theme with a no-op tap handler.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun EarnedWageAccessAccountOverviewAboutSectionPreview() {
    GustoTheme {
        EarnedWageAccessAccountOverviewAboutSection(
            onFAQActionTap = {}
        )
    }
}
