/*
 * Lays out a static explanatory drawer as one full-width, left-aligned column of four localized
 * texts. Each text is tagged with a constant from RoundUpExampleDrawerTestTags so UI tests can
 * find it. A themed preview renders it in isolation.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * Drawer content explaining round-ups: a title, a subtitle, and an example
 * header with its message.
 */
@Composable
fun RoundUpExampleDrawer(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so anything it sets is applied before the
    // full width, the horizontal padding and the root test tag.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = mediumPadding())
            .testTag(RoundUpExampleDrawerTestTags.DRAWER_ROOT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GustoText(
            modifier = Modifier.testTag(RoundUpExampleDrawerTestTags.HEADER),
            text = stringResource(R.string.rus_detail_info_modal_title),
            style = workmateTypography.title.withColor(neutral1900)
        )
        // Small top padding keeps the subtitle close to the title above it.
        GustoText(
            modifier = Modifier
                .padding(top = smallPadding())
                .testTag(RoundUpExampleDrawerTestTags.SUBTITLE),
            text = stringResource(R.string.rus_detail_info_modal_subtitle),
            style = workmateTypography.body.withColor(neutral1200)
        )
        // Larger top padding separates the example block from the introductory text. The headline
        // style is made bold to mark it as a heading.
        GustoText(
            modifier = Modifier
                .padding(top = largePadding())
                .testTag(RoundUpExampleDrawerTestTags.EXAMPLE_HEADER),
            text = stringResource(R.string.rus_detail_info_modal_example_header),
            style = workmateTypography.headline.bold().withColor(neutral1400)
        )
        // Only this text has bottom padding. It gives the drawer extra room below its last line,
        // since the column itself pads only horizontally.
        GustoText(
            modifier = Modifier
                .padding(bottom = xxLargePadding())
                .testTag(RoundUpExampleDrawerTestTags.EXAMPLE_MESSAGE),
            text = stringResource(R.string.rus_detail_info_modal_example_message),
            style = workmateTypography.body.withColor(neutral1200)
        )
    }
}

/**
 * The preview wraps the drawer in GustoTheme so the themed typography and colours resolve. The
 * annotation has coverage tooling treat it as generated code.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun RoundUpExampleDrawerPreview() {
    GustoTheme { RoundUpExampleDrawer() }
}
