/*
 * Renders the hero block at the top of the tax tools dashboard: a centered title, a tag showing
 * the filing deadline, an illustration and a call-to-action button, stacked with even spacing. The
 * block holds no state of its own. It reads only `lastDay` from the model and hands button taps
 * back to the caller through `onFileNow`.
 */
package com.telmedor.taxtools.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.taxtools.R
import com.telmedor.taxtools.model.TaxToolsRowUI
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Top-level and shared by every call. The pattern gives an abbreviated month name, an unpadded day
 * of month and a four-digit year.
 */
val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("MMM d, yyyy")

@Composable
fun FilingHero(model: TaxToolsRowUI.FilingHero, onFileNow: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // `LineBreak.Heading` balances line lengths when the title wraps, instead of leaving a
        // short last line.
        GustoText(
            text = stringResource(R.string.tax_tools_dashboard_hero_title),
            style = workmateTypography.titleLarge.copy(
                lineBreak = LineBreak.Heading,
            ),
            textAlign = TextAlign.Center,
        )
        // The deadline label is built by formatting `model.lastDay` with `dateFormatter` and
        // inserting the result into the string resource's placeholder.
        Tag(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(
                R.string.tax_tools_dashboard_hero_filing_deadline,
                dateFormatter.print(model.lastDay),
            ),
            style = TagStyleDefault.INFO_OUTLINED,
            true,
        )
        // A null `contentDescription` marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(id = R.drawable.illo_tax_tools_header),
            contentDescription = null,
            modifier = Modifier.padding(vertical = mediumPadding()),
        )
        // The click goes straight to the caller's `onFileNow`, so any navigation or filing flow
        // happens outside this composable.
        FilledButton(
            text = stringResource(R.string.tax_tools_dashboard_hero_cta),
            onClick = onFileNow,
            contentPadding = PaddingValues(horizontal = 48.dp, vertical = 16.dp),
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun FilingHeroPreview() {
    // The preview passes the current date, so the deadline tag always shows the day the preview is
    // rendered.
    GustoTheme(palette = TAX_TOOLS_PALETTE) {
        FilingHero(
            model = TaxToolsRowUI.FilingHero(lastDay = LocalDate.now()),
            onFileNow = {},
        )
    }
}
