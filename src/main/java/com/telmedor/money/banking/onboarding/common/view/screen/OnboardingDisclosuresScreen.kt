/*
 * Builds the onboarding disclosures screen in Compose: a title, one or two product cards, an
 * optional enrollment info card and numbered footnotes, all inside a scrolling column. ProductType
 * decides which cards, bullet lists, enrollment string and footnotes appear.
 * BankingProgramDisclosuresUI supplies the values that are formatted into the string resources.
 * When details is null, the bullet lists and footnotes come out empty and the enrollment card is
 * left out, but the title and card headers still render. Footnote numbers come from list position,
 * so the order inside footnotesList sets the numbering the user sees.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.defaultURIClickHandler
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R
import com.telmedor.money.banking.onboarding.common.view.model.BankingProgramDisclosuresUI
import com.telmedor.money.banking.premium.view.component.PremiumEnrollmentInfoCard

/**
 * Entry composable; userElectedSavingsAmount only reaches the savings bullet text, and details may
 * be null for a screen with no program values yet.
 */
@Composable
fun OnboardingDisclosuresScreen(
    modifier: Modifier,
    productType: ProductType,
    userElectedSavingsAmount: String?,
    details: BankingProgramDisclosuresUI?
) {
    // The caller's modifier is applied first and the large padding is chained after it, so padding
    // sits inside whatever size or placement the caller set.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.then(Modifier.padding(largePadding())),
        scrollContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = largePadding())
            ) {
                GustoText(
                    text = stringResource(id = R.string.po_onboarding_title),
                    style = workmateTypography.title.withColor(neutral1900)
                )

                // Cards are built before the enrollment card and footers, which fixes the vertical
                // order on screen.
                ProductCardSection(
                    modifier = Modifier.padding(vertical = mediumPadding()),
                    productType = productType,
                    userElectedSavingsAmount = userElectedSavingsAmount,
                    details = details
                )

                // Both values come through safe calls, so a null details makes both null and skips
                // the card below.
                val enrollmentRequirementAmount = details?.qualifyingDepositAmount
                val enrollmentRequirementTimeFrame = details?.qualifyingDepositWindow
                // The card appears only when amount and window are both present; a single missing
                // value hides it entirely rather than formatting a partial sentence.
                if (enrollmentRequirementAmount != null && enrollmentRequirementTimeFrame != null) {
                    // The description string is picked per product type and takes the amount and
                    // window as its two format arguments, in that order.
                    PremiumEnrollmentInfoCard(
                        description = stringResource(
                            id = premiumEnrollmentStringRes(productType),
                            enrollmentRequirementAmount,
                            enrollmentRequirementTimeFrame
                        )
                    )
                }

                FooterSection(
                    productType = productType,
                    details = details
                )
            }
        }
    )
}

/**
 * Lays out the product cards stacked in one column, one card per product the user chose.
 */
@Composable
fun ProductCardSection(
    modifier: Modifier,
    productType: ProductType,
    userElectedSavingsAmount: String?,
    details: BankingProgramDisclosuresUI?
) {
    Column(modifier = modifier) {
        // SPENDING and SAVINGS each draw one card, while BOTH draws the spending card, a gap, then
        // the savings card; the last argument to valuePropsList says which bullet set a card
        // wants.
        when (productType) {
            ProductType.SPENDING -> ProductCard(
                R.string.po_onboarding_product_spending,
                R.drawable.ic_penny_stack,
                valuePropsList(productType, userElectedSavingsAmount, details, false)
            )

            ProductType.SAVINGS -> ProductCard(
                R.string.po_onboarding_product_savings,
                R.drawable.ic_umbrella_spark,
                valuePropsList(productType, userElectedSavingsAmount, details, true)
            )

            ProductType.BOTH -> {
                ProductCard(
                    R.string.po_onboarding_product_spending,
                    R.drawable.ic_penny_stack,
                    valuePropsList(productType, userElectedSavingsAmount, details, false)
                )
                // The Spacer has no size of its own, so its top padding alone makes the gap
                // between the two cards.
                Spacer(modifier = Modifier.padding(top = mediumPadding()))
                ProductCard(
                    R.string.po_onboarding_product_savings,
                    R.drawable.ic_umbrella_spark,
                    valuePropsList(productType, userElectedSavingsAmount, details, true)
                )
            }
        }
    }
}

/**
 * Reusable card with an icon on the left and, on the right, a title resource, a shared subtitle
 * and the prebuilt bullet text; title and image are resource ids, not literal text.
 */
@Composable
fun ProductCard(title: Int, image: Int, valuePros: CharSequence) {
    Card(
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius)),
        elevation = dimensionResource(id = R.dimen.card_elevation)
    ) {
        Row(modifier = Modifier.padding(mediumPadding())) {
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier.padding(vertical = largePadding())
            )

            // The weight makes the text column take the row width left over after the icon, so
            // long bullet lines wrap instead of pushing the icon out.
            Column(modifier = Modifier.weight(1f).padding(start = mediumPadding())) {
                GustoText(
                    modifier = Modifier.padding(top = mediumPadding()),
                    text = stringResource(id = title),
                    style = workmateTypography.headline.withColor(neutral1900),
                    textAlign = TextAlign.Left
                )
                GustoText(
                    modifier = Modifier.padding(top = mediumPadding()),
                    text = stringResource(id = R.string.po_onboarding_product_card_subtitle),
                    style = workmateTypography.list.withColor(neutral1400),
                    textAlign = TextAlign.Left
                )
                GustoText(
                    modifier = Modifier.padding(top = mediumPadding()),
                    text = valuePros,
                    style = workmateTypography.list.withColor(neutral1400),
                    textAlign = TextAlign.Left
                )
            }
        }
    }
}

/**
 * Returns bullet text for one card; details is the receiver inside run, so names such as numOfAtms
 * are its properties.
 */
@Composable
fun valuePropsList(
    productType: ProductType,
    userElectedSavingsAmount: String?,
    details: BankingProgramDisclosuresUI?,
    isSavings: Boolean
): CharSequence {
    // isSavings is read only in the BOTH branch; for SPENDING or SAVINGS the product type alone
    // picks the list. SPENDING lists give four bullets, SAVINGS lists give three.
    val propTexts =
        details?.run {
            when (productType) {
                ProductType.SPENDING -> listOf(
                    stringResource(R.string.po_premium_spending_only_value_prop_1),
                    stringResource(R.string.po_premium_spending_only_value_prop_2, numOfAtms),
                    stringResource(R.string.po_premium_spending_only_value_prop_3),
                    stringResource(R.string.po_premium_spending_only_value_prop_4)
                )

                ProductType.SAVINGS -> listOf(
                    stringResource(
                        R.string.po_premium_savings_only_value_prop_1,
                        userElectedSavingsAmount ?: ""
                    ),
                    stringResource(R.string.po_premium_savings_only_value_prop_2),
                    stringResource(R.string.po_premium_savings_only_value_prop_3)
                )

                ProductType.BOTH -> when (isSavings) {
                    false -> listOf(
                        stringResource(R.string.po_premium_spending_value_prop_1),
                        stringResource(R.string.po_premium_spending_value_prop_2, numOfAtms),
                        stringResource(R.string.po_premium_spending_value_prop_3),
                        stringResource(R.string.po_premium_spending_value_prop_4)
                    )

                    true -> listOf(
                        stringResource(
                            R.string.po_premium_savings_value_prop_1,
                            userElectedSavingsAmount ?: ""
                        ),
                        stringResource(R.string.po_premium_savings_value_prop_2),
                        stringResource(R.string.po_premium_savings_value_prop_3)
                    )
                }
            }
        } ?: emptyList()

    // Each entry becomes a bullet, a space, the text and a newline, so the result ends with a
    // trailing newline; for entries A and B the text is "• A\n• B\n".
    return buildAnnotatedString {
        propTexts.forEach {
            append("\u2022")

            append(" $it")

            append("\n")
        }
    }
}

/**
 * Builds the footnote texts, filling each resource with values from details. List position becomes
 * the visible footnote number, so moving an entry renumbers every footnote after it.
 */
@Composable
fun footnotesList(productType: ProductType, details: BankingProgramDisclosuresUI?): List<String> =
    details?.run {
        when (productType) {
            // SPENDING gives six notes: bank, direct deposit, debit card, premium, APY, then
            // round-up savings.
            ProductType.SPENDING -> listOf(
                stringResource(FootnotesRes.BANK_DISCLOSURE.stringRes),
                stringResource(FootnotesRes.DIRECT_DEPOSIT_DISCLOSURE.stringRes),
                stringResource(
                    FootnotesRes.DEBIT_CARD_DISCLOSURE.stringRes,
                    numOfAtms,
                    coreOutOfNetworkAtmCharge,
                    premiumOutOfNetworkAtmCharge
                ),
                stringResource(
                    FootnotesRes.PREMIUM_DISCLOSURE.stringRes,
                    premiumHelpCenterUrl
                ),
                stringResource(
                    FootnotesRes.APY_DISCLOSURE.stringRes,
                    apyEffectiveDate,
                    coreApy,
                    premiumApy
                ),
                stringResource(
                    FootnotesRes.RUS_DISCLOSURE.stringRes,
                    roundUpSavingsSafeguardAmount
                )
            )

            // SAVINGS gives four notes and has no direct deposit or debit card entries: bank, APY,
            // premium, then round-up savings.
            ProductType.SAVINGS -> listOf(
                stringResource(FootnotesRes.BANK_DISCLOSURE.stringRes),
                stringResource(
                    FootnotesRes.APY_DISCLOSURE.stringRes,
                    apyEffectiveDate,
                    coreApy,
                    premiumApy
                ),
                stringResource(
                    FootnotesRes.PREMIUM_DISCLOSURE.stringRes,
                    premiumHelpCenterUrl
                ),
                stringResource(
                    FootnotesRes.RUS_DISCLOSURE.stringRes,
                    roundUpSavingsSafeguardAmount
                )
            )

            // BOTH gives six notes, with APY placed before premium, unlike the SPENDING order.
            ProductType.BOTH -> listOf(
                stringResource(FootnotesRes.BANK_DISCLOSURE.stringRes),
                stringResource(FootnotesRes.DIRECT_DEPOSIT_DISCLOSURE.stringRes),
                stringResource(
                    FootnotesRes.DEBIT_CARD_DISCLOSURE.stringRes,
                    numOfAtms,
                    coreOutOfNetworkAtmCharge,
                    premiumOutOfNetworkAtmCharge
                ),
                stringResource(
                    FootnotesRes.APY_DISCLOSURE.stringRes,
                    apyEffectiveDate,
                    coreApy,
                    premiumApy
                ),
                stringResource(
                    FootnotesRes.PREMIUM_DISCLOSURE.stringRes,
                    premiumHelpCenterUrl
                ),
                stringResource(
                    FootnotesRes.RUS_DISCLOSURE.stringRes,
                    roundUpSavingsSafeguardAmount
                )
            )
        }
    } ?: listOf()

/**
 * Renders each footnote as its own text block, placed after the cards in the same column.
 */
@Composable
fun FooterSection(productType: ProductType, details: BankingProgramDisclosuresUI?) {
    footnotesList(productType = productType, details = details).forEachIndexed { index, footnote ->
        val footnoteText = buildAnnotatedString {
            // The index starts at zero, so one is added to number footnotes from one; the third
            // entry shows a superscript 3.
            superscript((index + 1).toString())
            append(" $footnote")
        }
        GustoText(
            modifier = Modifier.padding(top = mediumPadding()),
            text = footnoteText,
            style = workmateTypography.small.withColor(neutral1400),
            textAlign = TextAlign.Left,
            onAnnotationClick = defaultURIClickHandler()
        )
    }
}

/**
 * Appends text at 0.7 em, which is 70 percent of the surrounding font size, raised onto the
 * superscript baseline.
 */
fun AnnotatedString.Builder.superscript(text: String) {
    pushStyle(SpanStyle(fontSize = 0.7.em, baselineShift = BaselineShift.Superscript))
    append(text)
    // pop closes the style pushed above; without it, the footnote text appended afterwards would
    // also be small and raised.
    pop()
}

/**
 * Chooses the enrollment description resource for the product type; every case of the enum is
 * listed, so adding a ProductType will not compile until it is mapped here.
 */
@Composable
fun premiumEnrollmentStringRes(productType: ProductType): Int =
    when (productType) {
        ProductType.SPENDING -> R.string.po_premium_enrollment_info_spending_only
        ProductType.SAVINGS -> R.string.po_premium_enrollment_info_savings_only
        ProductType.BOTH -> R.string.po_premium_enrollment_info_both_products
    }

/**
 * Design-time preview with BOTH selected, so both product cards and the six-entry BOTH footnote
 * list render together.
 */
@Preview
@Composable
fun OnboardingDisclosuresScreenPreview() {
    OnboardingDisclosuresScreen(
        modifier = Modifier.fillMaxSize(),
        productType = ProductType.BOTH,
        userElectedSavingsAmount = "$50",
        details = BankingProgramDisclosuresUI(
            "55,000",
            "$500",
            "45",
            "https://help.example",
            "$2.50",
            "$0.00",
            "0.05%",
            "2.05%",
            "01/01/2021",
            "01/01/2021",
            "$50",
            "10"
        )
    )
}
