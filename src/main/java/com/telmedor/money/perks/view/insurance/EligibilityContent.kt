/*
 * Renders the screen that shows the outcome of an insurance eligibility check and sends the user
 * onward. EligibilityContent reads the eligibility value of EligibilityInfo and uses it to pick
 * the button label, the destination passed to onContinue, the analytics events for page views and
 * taps, and the body: the private EligibleContent card for SUBSIDY, a shared header for the other
 * cases. All analytics go through the optional catalog, so passing null turns tracking off without
 * changing layout or navigation. EligibleHelpContent is a separate, stateless panel of help text,
 * and the previews at the end render each case without a catalog.
 */
package com.telmedor.money.perks.view.insurance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.modifiers.shapeWithBorder
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.underlined
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.money.perks.R
import com.telmedor.money.perks.catalog.StrideHealthCatalog
import com.telmedor.money.perks.model.EligibilityInfo
import com.telmedor.money.perks.model.StrideEligibility

//region Eligibility

/**
 * Shows the result of the insurance eligibility check.
 */
@Composable
fun EligibilityContent(
    info: EligibilityInfo,
    catalog: StrideHealthCatalog? = null,
    onHelp: () -> Unit,
    onContinue: (String) -> Unit,
) {
    // Computed once and reused for the button label, the destination and the header texts, so
    // these three always agree; SUBSIDY and INELIGIBLE both count as not Medicaid here.
    val isMedicaid = info.eligibility == StrideEligibility.MEDICAID
    // The lifecycle listener is only composed when a catalog is given; if catalog switches between
    // null and non-null across recompositions, the listener enters or leaves composition with it.
    catalog?.also {
        LaunchedOnLifecycleEvent(
            block = { _, event ->
                when (event) {
                    // Only ON_RESUME logs a page view, with the event picked by eligibility case;
                    // every other lifecycle event falls to the empty branch.
                    Lifecycle.Event.ON_RESUME -> when (info.eligibility) {
                        StrideEligibility.SUBSIDY -> it.viewPageEligibleStrideHealthPremiumSubsidyCalculator()
                        StrideEligibility.MEDICAID -> it.viewPageMedicaidStrideHealthPremiumSubsidyCalculator()
                        StrideEligibility.INELIGIBLE -> it.viewPageIneligibleStrideHealthPremiumSubsidyCalculator()
                    }
                    else -> {
                        // no-op
                    }
                }
            },
        )
    }

    // FindHealthContent supplies the frame and the call-to-action button; the trailing lambda is
    // the body and runs in a ColumnScope, which EligibleContent needs as a ColumnScope extension.
    FindHealthContent(
        ctaRes = if (isMedicaid) {
            R.string.insurance_eligibility_medicaid_cta
        } else {
            R.string.insurance_coverage_cta
        },
        ctaIcon = R.drawable.ic_external_link,
        onCTA = {
            catalog?.let {
                // The tap event is logged first, then onContinue is called; with a null catalog
                // only onContinue runs. The address given to onContinue depends only on
                // isMedicaid, so SUBSIDY and INELIGIBLE share one destination.
                when (info.eligibility) {
                    StrideEligibility.SUBSIDY -> it.tapButtoncontinueEligibleStrideHealthPremiumSubsidyCalculator()
                    StrideEligibility.MEDICAID -> it.tapButtonEnrollMedicaidStrideHealthPremiumSubsidyCalculator()
                    StrideEligibility.INELIGIBLE -> it.tapButtonContinueIneligibleStrideHealthPremiumSubsidyCalculator()
                }
            }
            onContinue(
                if (isMedicaid) {
                    "https://www.medicaid.gov/"
                } else {
                    "https://gusto.stridehealth.com/health/profile/location/zipcode"
                },
            )
        },
    ) {
        // Only SUBSIDY gets the savings card with amounts; MEDICAID and INELIGIBLE fall to the
        // else branch and share one header layout that differs only in title and subtitle.
        when (info.eligibility) {
            // Both amounts are formatted with asCurrency here, so EligibleContent only inserts
            // strings; with the preview values, estimatedMonthlySubsidy 25.00 fills the savings
            // line and estimatedMonthlyPayment 175.00 fills the payment line. The help link logs
            // its own tap event before calling the caller's onHelp.
            StrideEligibility.SUBSIDY -> EligibleContent(
                lowestMonthly = info.estimatedMonthlySubsidy.asCurrency(),
                lowestPremium = info.estimatedMonthlyPayment.asCurrency(),
                onHelp = {
                    catalog?.tapButtonIncorrectestimateEligibleStrideHealthPremiumSubsidyCalculator()
                    onHelp()
                },
            )
            else -> ContentHeader(
                iconRes = R.drawable.ic_people_bouquet,
                titleRes = if (isMedicaid) {
                    R.string.insurance_eligibility_medicaid_title
                } else {
                    R.string.insurance_eligibility_not_eligible_title
                },
                subtitleRes = if (isMedicaid) {
                    R.string.insurance_eligibility_medicaid_subtitle
                } else {
                    R.string.insurance_eligibility_not_eligible_subtitle
                },
            )
        }
    }
}
//endregion

//region Eligible
@Composable
private fun ColumnScope.EligibleContent(
    lowestMonthly: String,
    lowestPremium: String,
    onHelp: () -> Unit,
) {
    // Lays out title and body, then a weighted box holding the savings card, then a footer icon,
    // footer text and a help link.
    Text(
        text = stringResource(id = R.string.insurance_eligibility_title),
        style = workmateTypography.title,
    )
    Spacer(modifier = Modifier.height(xSmallPadding()))
    Text(
        text = stringResource(id = R.string.insurance_eligibility_body),
        style = workmateTypography.body,
    )
    // weight(1F) makes this box absorb the column's leftover height, pushing the footer to the
    // bottom; weight is only available in a column scope, which is why EligibleContent is a
    // ColumnScope extension.
    Box(
        modifier = Modifier
            .padding(top = xxxLargePadding())
            .weight(1F),
        contentAlignment = Alignment.Center,
    ) {
        // Image should overlap content underneath
        Box(contentAlignment = Alignment.TopStart) {
            // The card is pushed down by the image top padding dimension, and the Image declared
            // after it in the same Box is drawn above it, so the illustration sits over the card's
            // top edge.
            Column(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.find_health_eligible_image_top_padding),
                    )
                    .shapeWithBorder(
                        shape = RoundedCornerShape(
                            dimensionResource(id = R.dimen.find_health_eligible_card_radius),
                        ),
                        brand800,
                    )
                    .fillMaxWidth()
                    .background(brand100),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each text gets a test tag made from its resource id's integer as a string, so UI
                // tests must look it up by that id, not by the visible text.
                GustoText(
                    resId = R.string.insurance_eligibility_eligible_title,
                    modifier = Modifier
                        .testTag(R.string.insurance_eligibility_eligible_title.toString())
                        .padding(
                            start = mediumPadding(),
                            top = xxxLargePadding(),
                            end = mediumPadding(),
                        ),
                    style = workmateTypography.body.withColor(color = neutral1400),
                )
                // The spread of a one-item array gives stringResource exactly one format argument,
                // the already formatted lowestMonthly, for the string's placeholder.
                GustoText(
                    text = stringResource(
                        id = R.string.insurance_eligibility_eligible_monthly_save,
                        formatArgs = *arrayOf(lowestMonthly),
                    ),
                    modifier = Modifier
                        .testTag(
                            R.string.insurance_eligibility_eligible_monthly_save.toString(),
                        )
                        .padding(
                            start = mediumPadding(),
                            top = xSmallPadding(),
                            end = mediumPadding(),
                        ),
                    style = workmateTypography.titleLarge.withColor(color = brand1000),
                )
                // Built like the savings line but with lowestPremium and a bottom padding that
                // closes the card.
                GustoText(
                    text = stringResource(
                        id = R.string.insurance_eligibility_eligible_monthly_payment,
                        formatArgs = *arrayOf(lowestPremium),
                    ),
                    modifier = Modifier
                        .testTag(
                            R.string.insurance_eligibility_eligible_monthly_payment.toString(),
                        )
                        .padding(
                            start = mediumPadding(),
                            top = xSmallPadding(),
                            end = mediumPadding(),
                            bottom = mediumPadding(),
                        ),
                    style = workmateTypography.body.withColor(color = neutral1400),
                )
            }
            // contentDescription is null, so accessibility services skip the illustration; its
            // height is fixed by a dimension resource while its width fills the box.
            Image(
                painter = painterResource(id = R.drawable.ic_people_balloons),
                modifier = Modifier
                    .testTag(R.drawable.ic_people_balloons.toString())
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.find_health_eligible_image_height)),
                contentDescription = null,
            )
        }
    }
    // The footer icon is centered alone in a full-width row.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = R.drawable.ic_footer_info),
            contentDescription = null,
        )
    }
    // The footer text is centered but not widened, unlike the link below.
    GustoText(
        resId = R.string.insurance_eligibility_eligible_footer,
        modifier = Modifier.testTag(R.string.insurance_eligibility_eligible_footer.toString()),
        textAlign = TextAlign.Center,
        style = workmateTypography.body.withColor(color = neutral1400),
    )
    // fillMaxWidth before clickable makes the whole row tappable; a tap calls onHelp, which from
    // EligibilityContent logs the incorrect-estimate tap and then calls the caller's onHelp.
    GustoText(
        resId = R.string.insurance_eligibility_eligible_footer_link,
        modifier = Modifier
            .testTag(R.string.insurance_eligibility_eligible_footer_link.toString())
            .fillMaxWidth()
            .clickable(onClick = { onHelp() }),
        textAlign = TextAlign.Center,
        style = workmateTypography.body.withColor(color = brand800).underlined(),
    )
}

/**
 * Help text for why an estimate might be incorrect.
 */
@Composable
fun EligibleHelpContent() {
    // Stateless panel with title, divider and message aligned to the start with horizontal
    // padding; it takes no callbacks, so showing and closing it are up to its container.
    Column(
        modifier = Modifier.padding(horizontal = mediumPadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        GustoText(
            resId = R.string.insurance_eligibility_eligible_help_title,
            modifier = Modifier.padding(bottom = mediumPadding()),
            style = workmateTypography.headline,
        )
        GustoDivider(color = neutral200)
        GustoText(
            resId = R.string.insurance_eligibility_eligible_help_message,
            modifier = Modifier.padding(top = mediumPadding(), bottom = xxxLargePadding()),
            style = workmateTypography.list,
        )
    }
}
//endregion

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun EligibilityEligiblePreview() {
    // Previews the MEDICAID case: no catalog is passed, so no analytics events fire, and the
    // amounts are not displayed because only SUBSIDY shows them.
    EligibilityContent(
        info = EligibilityInfo(
            eligibility = StrideEligibility.MEDICAID,
            estimatedMonthlySubsidy = 25.00,
            estimatedMonthlyPayment = 175.00,
            estimatedMonthlyPremium = 50.00,
            coverageStartDate = "2023-11-01",
            applicationDate = "2023-10-25",
            zipCode = "94156",
        ),
        onHelp = {},
        onContinue = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun NotEligiblePreview() {
    // Previews INELIGIBLE, which uses the shared header with the not-eligible texts and the same
    // button label and destination as SUBSIDY.
    EligibilityContent(
        info = EligibilityInfo(
            eligibility = StrideEligibility.INELIGIBLE,
            estimatedMonthlySubsidy = 25.00,
            estimatedMonthlyPayment = 175.00,
            estimatedMonthlyPremium = 50.00,
            coverageStartDate = "2023-11-01",
            applicationDate = "2023-10-25",
            zipCode = "94156",
        ),
        onHelp = {},
        onContinue = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SubsidyPreview() {
    // Previews SUBSIDY, the only case that renders the savings card with the two formatted
    // amounts.
    EligibilityContent(
        info = EligibilityInfo(
            eligibility = StrideEligibility.SUBSIDY,
            estimatedMonthlySubsidy = 25.00,
            estimatedMonthlyPayment = 175.00,
            estimatedMonthlyPremium = 50.00,
            coverageStartDate = "2023-11-01",
            applicationDate = "2023-10-25",
            zipCode = "94156",
        ),
        onHelp = {},
        onContinue = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun EligibleHelpContentPreview() {
    // Renders the help panel on its own.
    EligibleHelpContent()
}
