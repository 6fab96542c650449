/*
 * Builds a scrolling savings landing page from a single BankingProgramDisclosuresUI: a hero block,
 * a value-prop list, an enrollment info card, an FAQ section and footer disclosures, with dividers
 * between them. LandingScreenContent passes that model down, and each section formats only the
 * fields it needs into string resources. ValPropList and FooterList resolve resources into lists,
 * which ValuePropSection and FooterSection turn into rows in order. The screen holds no state; its
 * one callback goes unchanged to the FAQ section.
 */
package com.telmedor.money.savings.onboarding.view.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.salmon
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.money.banking.onboarding.common.view.model.BankingProgramDisclosuresUI
import com.telmedor.money.banking.onboarding.common.view.sections.LandingFAQSection
import com.telmedor.money.banking.onboarding.common.view.sections.LandingFooterRow
import com.telmedor.money.banking.onboarding.common.view.sections.LandingValuePropRow
import com.telmedor.money.banking.onboarding.common.view.sections.ValuePropData
import com.telmedor.money.banking.premium.view.component.PremiumEnrollmentInfoCard
import com.telmedor.money.gustosavings.R

/**
 * Medium padding is added to the caller's modifier before it reaches the scrolling container, and
 * the inner column adds large vertical padding, so both amounts apply.
 */
@Composable
fun LandingScreenContent(
    modifier: Modifier,
    disclosuresUI: BankingProgramDisclosuresUI,
    onFaqsClicked: () -> Unit
) {
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.padding(mediumPadding()),
        scrollContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = largePadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only coreApy reaches the hero, where it fills the description string.
                LandingHero(disclosuresUI.coreApy)
                ValuePropSection(disclosuresUI)
                // The two arguments fill sop_premium_enrollment_desc in this order, amount then
                // window, so their order must match that string's placeholders.
                PremiumEnrollmentInfoCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = largePadding()),
                    description = stringResource(
                        id = R.string.sop_premium_enrollment_desc,
                        disclosuresUI.qualifyingDepositAmount,
                        disclosuresUI.qualifyingDepositWindow
                    )
                )
                // These two dividers bracket the FAQ section, with medium spacing above it and
                // large spacing above the footer.
                GustoDivider(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = mediumPadding()))
                // Clicks are forwarded as given; this screen neither wraps nor handles them.
                LandingFAQSection(onFaqsClicked)
                GustoDivider(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = largePadding()))
                FooterSection(disclosuresUI)
            }
        }
    )
}

/**
 * Stacks a goal label, title, illustration, APY description, a centered learn-more prompt and a
 * down caret.
 */
@Composable
fun LandingHero(apy: String) {
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        GustoText(text = stringResource(id = R.string.sop_savings_goal),
            style = withColor(workmateTypography.list, salmon))

        GustoText(modifier = Modifier.padding(top = mediumPadding()),
            text = stringResource(id = R.string.sop_title),
            style = withColor(workmateTypography.title, salmon))

        // Padding follows height here, so the vertical padding sits inside the fixed resource
        // height and shrinks the drawn image. A null contentDescription marks the image as
        // decorative.
        Image(modifier = Modifier
            .height(dimensionResource(id = R.dimen.sop_image_height))
            .padding(vertical = largePadding()),
            painter = painterResource(id = R.drawable.ic_sample_savings_goals),
            contentDescription = null,
            alignment = Alignment.Center)

        // The apy string is the format argument of sop_desc.
        GustoText(text = stringResource(R.string.sop_desc, apy),
            style = withColor(workmateTypography.list, salmon))

        // The column aligns children to Start, so this text needs full width for TextAlign.Center
        // to center it across the screen.
        GustoText(modifier = Modifier
            .fillMaxWidth()
            .padding(top = mediumPadding()),
            text = stringResource(id = R.string.sop_learn_more),
            style = withColor(workmateTypography.list, salmon),
            textAlign = TextAlign.Center)

        // Full width plus Alignment.Center places the caret in the horizontal middle.
        Image(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = mediumPadding()),
            painter = painterResource(id = R.drawable.ic_caret_round_down_salmon),
            contentDescription = null,
            alignment = Alignment.Center)
    }
}

/**
 * Must be composable because stringResource only works during composition. It returns five
 * entries, and the list is rebuilt on each recomposition. The second entry is formatted with
 * coreApy and the fourth with maxNumberSavingsGoals.
 */
@Composable
private fun ValPropList(ui: BankingProgramDisclosuresUI): List<ValuePropData> {
    return listOf(
        ValuePropData(
            title = stringResource(id = R.string.sop_value_prop_1),
            desc = stringResource(id = R.string.sop_value_prop_1_desc)
        ),
        ValuePropData(
            title = stringResource(id = R.string.sop_value_prop_2),
            desc = stringResource(R.string.sop_value_prop_2_desc, ui.coreApy)
        ),
        ValuePropData(
            title = stringResource(id = R.string.sop_value_prop_3),
            desc = stringResource(R.string.sop_value_prop_3_desc)
        ),
        ValuePropData(
            title = stringResource(id = R.string.sop_value_prop_4),
            desc = stringResource(R.string.sop_value_prop_4_desc, ui.maxNumberSavingsGoals)
        ),
        ValuePropData(
            title = stringResource(id = R.string.sop_value_prop_5),
            desc = stringResource(id = R.string.sop_value_prop_5_desc)
        )
    )
}

@Composable
fun ValuePropSection(disclosuresUI: BankingProgramDisclosuresUI) {
    Column(modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
            GustoText(modifier = Modifier.padding(top = xxSmallPadding()),
                text = stringResource(R.string.sop_value_prop_title),
                style = withColor(workmateTypography.androidTypography.h4, neutral0))
            // Each entry becomes one row, in list order.
            ValPropList(disclosuresUI).forEach {
                LandingValuePropRow(it)
            }
        // The closing divider is inside this section's column, so it follows the last value-prop
        // row.
        GustoDivider(modifier = Modifier
            .fillMaxWidth()
            .padding(top = mediumPadding()))
    }
}

/**
 * Resolves six disclosure strings. The second takes apyEffectiveDate, coreApy and premiumApy in
 * that order, the fifth takes premiumHelpCenterUrl, and the sixth takes
 * roundUpSavingsSafeguardAmount.
 */
@Composable
private fun FooterList(ui: BankingProgramDisclosuresUI): List<String> {
    return listOf(
        stringResource(id = R.string.sop_footer_1),
        stringResource(id = R.string.sop_footer_2, ui.apyEffectiveDate, ui.coreApy, ui.premiumApy),
        stringResource(id = R.string.sop_footer_3),
        stringResource(id = R.string.sop_footer_4),
        stringResource(id = R.string.sop_footer_5, ui.premiumHelpCenterUrl),
        stringResource(id = R.string.sop_footer_6, ui.roundUpSavingsSafeguardAmount)
    )
}

@Composable
fun FooterSection(disclosuresUI: BankingProgramDisclosuresUI) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Every row gets medium top padding, including the first, which spaces it below the
        // preceding divider.
        FooterList(disclosuresUI).forEach {
            LandingFooterRow(
                modifier = Modifier.padding(top = mediumPadding()),
                desc = it
            )
        }
    }
}
