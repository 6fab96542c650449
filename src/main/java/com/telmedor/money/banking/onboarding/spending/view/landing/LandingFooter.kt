/*
 * Renders the landing screen's legal disclosure text as footer rows emitted straight into the
 * caller's layout. Seven strings are resolved from resources, four of them formatted with values
 * taken from the disclosures object. Each string becomes one LandingFooterRow, and a small spacer
 * follows the last row.
 */
package com.telmedor.money.banking.onboarding.spending.view.landing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.onboarding.common.view.model.BankingProgramDisclosuresUI
import com.telmedor.money.banking.onboarding.common.view.sections.LandingFooterRow

@Composable
internal fun LandingFooter(
    ui: BankingProgramDisclosuresUI
) {
    // List order is display order. Format arguments fill each string's placeholders positionally,
    // so spop_footer_3 gets the effective date, core APY, then premium APY in that order.
    val legalLines = listOf(
        stringResource(R.string.spop_footer_1),
        stringResource(R.string.spop_footer_2),
        stringResource(
            R.string.spop_footer_3,
            ui.apyEffectiveDate,
            ui.coreApy,
            ui.premiumApy
        ),
        stringResource(R.string.spop_footer_4),
        stringResource(
            R.string.spop_footer_5,
            ui.numOfAtms,
            ui.coreOutOfNetworkAtmCharge,
            ui.premiumOutOfNetworkAtmCharge
        ),
        stringResource(R.string.spop_footer_6, ui.premiumHelpCenterUrl),
        stringResource(
            R.string.spop_footer_7,
            ui.roundUpSavingsSafeguardAmount
        )
    )

    // Index 0 gets a bare Modifier and indices 1 to 6 get top padding, so rows are spaced apart
    // with no extra gap above the first.
    legalLines.forEachIndexed { index, text ->
        val modifier = if (index == 0) Modifier else Modifier.padding(top = mediumPadding())
        LandingFooterRow(
            modifier = modifier,
            desc = text
        )
    }
    // Leaves a small gap below the final row.
    Spacer(Modifier.height(smallPadding()))
}

/**
 * Previews the footer inside the app theme, using a disclosures object built from literal strings.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun LandingFooterPreview() {
    GustoTheme {
        LandingFooter(
            ui = BankingProgramDisclosuresUI("dem", "", "", "", "", "", "", "", "", "", "", "")
        )
    }
}
