/*
 * Renders the account details screen as a scrolling column on a neutral background, with a header
 * above an info section. A single loading flag comes from the overview state and is passed to both
 * sections. The account name is built from a string resource and the last four digits. The display
 * strings and tap callbacks are forwarded unchanged to the info section, and a preview renders the
 * screen with sample values.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.theme.neutral200
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessOverviewState
import com.telmedor.money.banking.earnedWageAccess.overview.view.section.EarnedWageAccessAccountDetailsHeader
import com.telmedor.money.banking.earnedWageAccess.overview.view.section.EarnedWageAccessAccountDetailsInfoSection

/**
 * Holds no state of its own: every value and action arrives as a parameter, so the caller owns
 * data loading and what each tap does.
 */
@Composable
fun EarnedWageAccessAccountDetailsScreen(
    state: EarnedWageAccessOverviewState,
    accountNumberLast4: String,
    directDepositAmount: String,
    routingNumber: String,
    accountNumber: String,
    onDirectDepositTapped: () -> Unit,
    onRoutingNumberTapped: () -> Unit,
    onAccountNumberTapped: () -> Unit,
    onMonthlyStatementsTapped: () -> Unit,
    onTaxDocumentsTapped: () -> Unit,
    onTermsAndAgreementsTapped: () -> Unit,
    onContactSupportTapped: () -> Unit
) {
    // Only LoadingOverviewInfo counts as loading; any other state shows the supplied strings, so
    // callers must pass usable values once loading ends.
    val isLoading = state is EarnedWageAccessOverviewState.LoadingOverviewInfo
    // Children of scrollContent are laid out in call order, which puts the header above the info
    // section.
    ScrollingColumnWithBottomIndicator(
        modifier = Modifier.background(neutral200),
        scrollContent = {
        EarnedWageAccessAccountDetailsHeader(
            isLoading = isLoading,
            accountName = stringResource(
                id = R.string.earned_wage_access_account_nickname,
                accountNumberLast4
            )
        )
        EarnedWageAccessAccountDetailsInfoSection(
            isLoading = isLoading,
            directDepositAmount = directDepositAmount,
            routingNumber = routingNumber,
            accountNumber = accountNumber,
            onDirectDepositTapped = onDirectDepositTapped,
            onRoutingNumberTapped = onRoutingNumberTapped,
            onAccountNumberTapped = onAccountNumberTapped,
            onMonthlyStatementsTapped = onMonthlyStatementsTapped,
            onTaxDocumentsTapped = onTaxDocumentsTapped,
            onTermsAndAgreementsTapped = onTermsAndAgreementsTapped,
            onContactSupportTapped = onContactSupportTapped,
        )
    })
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun EarnedWageAccessAccountDetailsScreenPreview() {
    // Idle makes isLoading false, so the preview shows the sample strings instead of the loading
    // appearance.
    val state = EarnedWageAccessOverviewState.Idle
    EarnedWageAccessAccountDetailsScreen(
        state = state,
        accountNumberLast4 = "0987",
        directDepositAmount = "$150",
        routingNumber = "123456789",
        accountNumber = "987654321",
        onDirectDepositTapped = {},
        onRoutingNumberTapped = {},
        onAccountNumberTapped = {},
        onMonthlyStatementsTapped = {},
        onTaxDocumentsTapped = { },
        onTermsAndAgreementsTapped = { },
        onContactSupportTapped = { }
    )
}
