/*
 * Renders the spending-onboarding landing block: a header followed by four value-proposition rows.
 * valPropList turns string resources into title and details pairs, formatting
 * disclosuresUI.coreApy into the second details text and disclosuresUI.numOfAtms into the third
 * title. LandingValueProps then maps each pair into a ValuePropData and draws a
 * LandingValuePropRow for it, stacked in a full-width column.
 */
package com.telmedor.money.banking.onboarding.spending.view.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.onboarding.common.view.model.BankingProgramDisclosuresUI
import com.telmedor.money.banking.onboarding.common.view.sections.LandingValuePropRow
import com.telmedor.money.banking.onboarding.common.view.sections.ValuePropData
import com.telmedor.money.banking.onboarding.spending.model.SpendingOnboardingDetails
import com.telmedor.android.banking.terms.model.BankingEnrollmentDocumentsUI
import com.telmedor.android.model.EmployeeInfoUI

@Composable
private fun valPropList(disclosuresUI: BankingProgramDisclosuresUI) = listOf(
    SpendingOnboardingLandingValueProps(
        title = stringResource(R.string.spop_value_prop_1),
        details = stringResource(R.string.spop_value_prop_1_details)
    ),
    SpendingOnboardingLandingValueProps(
        title = stringResource(R.string.spop_value_prop_2),
        details = stringResource(R.string.spop_value_prop_2_details, disclosuresUI.coreApy)
    ),
    SpendingOnboardingLandingValueProps(
        title = stringResource(R.string.spop_value_prop_3, disclosuresUI.numOfAtms),
        details = stringResource(R.string.spop_value_prop_3_details)
    ),
    SpendingOnboardingLandingValueProps(
        title = stringResource(R.string.spop_value_prop_4),
        details = stringResource(R.string.spop_value_prop_4_details)
    )
)

/**
 * Rows are left-aligned and packed from the top, so the header and rows take only the height they
 * need.
 */
@Composable
fun LandingValueProps(
    ui: SpendingOnboardingDetails.UI,
    disclosuresUI: BankingProgramDisclosuresUI
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits xxSmallPadding below the column's top edge and uses the h4 style
        // recoloured to neutral0.
        GustoText(
            modifier = Modifier.padding(top = xxSmallPadding()),
            text = stringResource(R.string.so_val_prop_header),
            style = workmateTypography.androidTypography.h4.withColor(
                neutral0
            )
        )

        // The pair's details field becomes ValuePropData.desc; the title passes through unchanged.
        valPropList(disclosuresUI).forEach { props ->
            LandingValuePropRow(
                data = ValuePropData(
                    title = props.title,
                    desc = props.details
                )
            )
        }
    }
}

@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LandingValuePropsPreview() {
    // The preview passes empty strings, an empty list and nulls, so the APY and ATM-count
    // placeholders in the second and third rows are formatted with empty text.
    GustoTheme(palette = Palette.WHITE) {
        LandingValueProps(
            ui = SpendingOnboardingDetails.UI(
                "", "", "", "", "", "", EmployeeInfoUI(), BankingEnrollmentDocumentsUI(emptyList(), null),
                emptyList(), null, null, null
            ),
            disclosuresUI = BankingProgramDisclosuresUI("", "", "", "", "", "", "", "", "", "", "", "")
        )
    }
}
