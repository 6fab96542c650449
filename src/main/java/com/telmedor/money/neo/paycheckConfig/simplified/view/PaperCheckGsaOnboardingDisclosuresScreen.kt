/*
 * Renders a scrollable disclosures screen for paper check onboarding, with a continue button
 * placed outside the scrolling area. The screen composable stacks a title, a product card, an
 * optional enrollment info card and numbered footnotes. Every data-driven part reads from the same
 * nullable BankingProgramDisclosuresUI. When that model is null, the bullet list and footnotes
 * come out empty and the enrollment card is skipped, while the static strings still render.
 * Strings are resolved from resources during composition, then combined into remembered bullet and
 * footnote content keyed on the model and the resolved strings.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.onboarding.common.view.model.BankingProgramDisclosuresUI
import com.telmedor.money.banking.premium.view.component.PremiumEnrollmentInfoCard
import com.telmedor.money.neo.R

/**
 * A Composable representing an onboarding disclosures screen for Program onboarding.
 */
@Composable
fun PaperCheckGsaOnboardingDisclosuresScreen(
    modifier: Modifier = Modifier,
    ui: BankingProgramDisclosuresUI?,
    onContinueClicked: () -> Unit
) {
    // The continue button goes in the pinnedContent slot rather than inside the scrolling Column,
    // so it is laid out separately from the title, cards and footnotes.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier
            .background(neutral0)
            .padding(largePadding()),
        scrollContent = {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                GustoText(
                    text = stringResource(id = R.string.paper_check_disclosures_title),
                    style = withColor(workmateTypography.title, neutral1900)
                )

                Spacer(modifier = Modifier.height(mediumPadding()))

                PaperCheckGsaProductCard(ui)

                Spacer(modifier = Modifier.height(mediumPadding()))

                // The enrollment card appears only when the model exists and both deposit fields
                // are non-blank. For example, an amount of "$500" with a window of "" hides the
                // card, and so does a window made only of whitespace.
                if (ui != null && (ui.qualifyingDepositAmount.isNotBlank() && ui.qualifyingDepositWindow.isNotBlank())) {
                    // The amount and the window fill the format string's arguments in that order,
                    // so swapping them would put each value in the wrong place in the sentence.
                    PremiumEnrollmentInfoCard(
                        description = stringResource(
                            id = com.telmedor.money.banking.R.string.po_premium_enrollment_info_spending_only,
                            ui.qualifyingDepositAmount,
                            ui.qualifyingDepositWindow
                        )
                    )

                    Spacer(modifier = Modifier.height(mediumPadding()))
                }

                // Footnotes come last, so their superscript numbers 1 to 6 follow every card above
                // them.
                PaperCheckGsaFootnotes(ui)
            }
        },
        pinnedContent = {
            FilledButton(
                text = stringResource(R.string.common_continue),
                onClick = onContinueClicked,
                modifier = Modifier.padding(
                    horizontal = mediumPadding(),
                    vertical = mediumPadding()
                )
            )
        }
    )
}

@Composable
private fun PaperCheckGsaProductCard(ui: BankingProgramDisclosuresUI?) {
    // Corner radius and elevation come from the banking module's dimens, not from this module's R.
    val cardShape = RoundedCornerShape(dimensionResource(id = com.telmedor.money.banking.R.dimen.card_corner_radius))
    val cardElevation = dimensionResource(id = com.telmedor.money.banking.R.dimen.card_elevation)
    Card(
        shape = cardShape,
        backgroundColor = neutral0,
        elevation = cardElevation
    ) {
        Row(
            modifier = Modifier.padding(smallPadding()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tilted card image is decorative, and its null contentDescription leaves it out
            // of accessibility announcements.
            Image(
                painter = painterResource(id = com.telmedor.money.banking.R.drawable.ic_tile_debit_card_tilt),
                contentDescription = null,
                modifier = Modifier.padding(end = smallPadding())
            )
            // weight(1f) gives the text column all the row width left after the image and its end
            // padding.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = smallPadding())
            ) {
                GustoText(
                    text = stringResource(id = com.telmedor.money.banking.R.string.po_onboarding_product_spending),
                    modifier = Modifier.padding(top = mediumPadding()),
                    style = withColor(workmateTypography.headline, neutral1900),
                    textAlign = TextAlign.Start
                )
                GustoText(
                    text = stringResource(id = com.telmedor.money.banking.R.string.po_onboarding_product_card_subtitle),
                    modifier = Modifier.padding(top = smallPadding()),
                    style = withColor(workmateTypography.list, neutral1400),
                    textAlign = TextAlign.Start
                )
                // This third text carries the bullet list, which is empty when the model is null.
                GustoText(
                    text = paperCheckGsaValueProps(ui),
                    modifier = Modifier.padding(top = smallPadding()),
                    style = withColor(workmateTypography.list, neutral1400),
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

@Composable
private fun paperCheckGsaValueProps(
    ui: BankingProgramDisclosuresUI?
): AnnotatedString {
    // A null model yields no bullets, and none of the four stringResource calls run. Only the
    // second prop takes an argument, numOfAtms.
    val valueProps = if (ui == null) {
        emptyList()
    } else {
        listOf(
            stringResource(com.telmedor.money.banking.R.string.po_premium_spending_only_value_prop_1),
            stringResource(com.telmedor.money.banking.R.string.po_premium_spending_only_value_prop_2, ui.numOfAtms),
            stringResource(com.telmedor.money.banking.R.string.po_premium_spending_only_value_prop_3),
            stringResource(com.telmedor.money.banking.R.string.po_premium_spending_only_value_prop_4)
        )
    }

    // The result is rebuilt only when the model or the list of resolved props changes. Each prop
    // becomes a bullet, a space, the text and a newline, so four props give four lines ending in a
    // trailing newline.
    return remember(ui, valueProps) {
        buildAnnotatedString {
            valueProps.forEach { prop ->
                append("\u2022")
                append(" $prop")
                append('\n')
            }
        }
    }
}

@Composable
private fun PaperCheckGsaFootnotes(ui: BankingProgramDisclosuresUI?) {
    val footnotes = paperCheckGsaFootnotesList(ui)
    // Footnote numbers are index + 1, so the six footnotes are numbered 1 through 6. Each is
    // written as a superscript number, then a space, then the footnote text.
    footnotes.forEachIndexed { index, item ->
        GustoText(
            text = buildAnnotatedString {
                superscript(footnote = (index + 1).toString())
                append(" $item")
            },
            modifier = Modifier.padding(top = mediumPadding()),
            style = withColor(workmateTypography.small, neutral1400),
            textAlign = TextAlign.Start
        )
    }
}

@Composable
private fun paperCheckGsaFootnotesList(ui: BankingProgramDisclosuresUI?): List<String> {
    // A null model returns before any string is resolved, so no footnotes render at all.
    if (ui == null) return emptyList()
    val footnote1 = stringResource(com.telmedor.money.banking.R.string.po_footnotes_1)
    val footnote2 = stringResource(com.telmedor.money.banking.R.string.po_footnotes_2)
    // The three format arguments go in this order: ATM count, core out-of-network charge, premium
    // out-of-network charge.
    val footnote3 = stringResource(
        com.telmedor.money.banking.R.string.po_footnotes_3,
        ui.numOfAtms,
        ui.coreOutOfNetworkAtmCharge,
        ui.premiumOutOfNetworkAtmCharge
    )
    // Arguments are the APY effective date, then the core APY, then the premium APY.
    val footnote4 = stringResource(
        com.telmedor.money.banking.R.string.po_footnotes_4,
        ui.apyEffectiveDate,
        ui.coreApy,
        ui.premiumApy
    )
    val footnote5 = stringResource(
        com.telmedor.money.banking.R.string.po_footnotes_5,
        ui.premiumHelpCenterUrl
    )
    val footnote6 = stringResource(
        com.telmedor.money.banking.R.string.po_footnotes_6,
        ui.roundUpSavingsSafeguardAmount
    )
    // List order sets the numbering: footnote1 is shown with superscript 1 and footnote6 with
    // superscript 6. The list is rebuilt whenever the model or any resolved string changes.
    return remember(ui, footnote1, footnote2, footnote3, footnote4, footnote5, footnote6) {
        listOf(footnote1, footnote2, footnote3, footnote4, footnote5, footnote6)
    }
}

/**
 * Appends the number at 0.7 of the surrounding font size, shifted up to the superscript baseline.
 * Text appended after this call returns to the normal style, because the style applies only inside
 * the withStyle block.
 */
private fun AnnotatedString.Builder.superscript(footnote: String) {
    withStyle(
        SpanStyle(
            fontSize = 0.7.em,
            baselineShift = BaselineShift.Superscript
        )
    ) {
        append(footnote)
    }
}

@Preview
@Composable
fun PaperCheckGsaOnboardingDisclosuresScreenPreview() {
    // Sample values are passed positionally, and every one is non-blank. This makes the enrollment
    // card condition pass, so the preview shows the bullets, the enrollment card and all
    // footnotes.
    val ui = BankingProgramDisclosuresUI(
        "55,000",
        "$500",
        "45",
        "https://company.example",
        "$2.50",
        "$0.00",
        "0.05%",
        "2.05%",
        "01/01/2021",
        "01/01/2021",
        "$50",
        "10"
    )
    // The default Modifier is used, and the click handler does nothing in the preview.
    PaperCheckGsaOnboardingDisclosuresScreen(ui = ui, onContinueClicked = {})
}
