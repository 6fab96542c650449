/*
 * Renders a footnote block as a top-aligned column: two fixed footnote strings from resources,
 * then an optional third line built from caller-supplied text with a "2. " prefix. The caller's
 * modifier goes only on the column, while each text sets its own top padding: large, then small,
 * then medium. All three lines share the footnote style in neutral1200. Two previews show the
 * block with and without the optional line.
 */
package com.telmedor.money.banking.onboarding.common.view.termsandagreements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R

/**
 * Passing null for ssnFooterText drops the numbered line entirely, but an empty string still
 * renders "2. " on its own.
 */
@Composable
internal fun FooterSection(
	modifier: Modifier,
	ssnFooterText: String?
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		GustoText(
			modifier = Modifier.padding(top = largePadding()),
			text = stringResource(id = R.string.terms_footnote_1_1),
			style = workmateTypography.footnote.withColor(neutral1200),
		)

		GustoText(
			modifier = Modifier.padding(top = smallPadding()),
			text = stringResource(id = R.string.terms_footnote_1_2),
			style = workmateTypography.footnote.withColor(neutral1200),
		)

		// Optional SSN consent note, numbered as the second footnote
		ssnFooterText?.let {
			// The "2. " prefix is added here, so callers pass the note text without numbering.
			GustoText(
				modifier = Modifier.padding(top = mediumPadding()),
				text = "2. $it",
				style = workmateTypography.footnote.withColor(neutral1200),
			)
		}
	}
}

@Preview(showBackground = true, name = "FooterSection - With SSN Footer")
@Composable
fun FooterSection_WithSSNFooter_Preview() {
	Box(
		modifier = Modifier.padding(mediumPadding()),
		contentAlignment = Alignment.TopStart
	) {
		FooterSection(
			modifier = Modifier,
			ssnFooterText = "By checking this box, you consent to SSN verification."
		)
	}
}

@Preview(showBackground = true, name = "FooterSection - Without SSN Footer")
@Composable
fun FooterSection_WithoutSSNFooter_Preview() {
	Box(
		modifier = Modifier.padding(mediumPadding()),
		contentAlignment = Alignment.TopStart
	) {
		// Null covers the case where only the two resource footnotes appear.
		FooterSection(modifier = Modifier, ssnFooterText = null)
	}
}
