/*
 * Supplies two composable lambdas that call ExploreOptionsSheet with fixed FundingInfo values and
 * empty callbacks, so the sheet can be shown without real data.
 */
package com.telmedor.money.dashboard.view.components

import androidx.compose.runtime.Composable

/**
 * Preview content for [ExploreOptionsSheet] at low and medium funding levels.
 */
@Suppress("unused")
internal object ComposableSingletonsExploreOptionsSheet {
    /**
     * The Low variant takes only a payroll date and an option list, and ConnectAccounts appears
     * here but not in the Medium list.
     */
    val lowFundingExploreOptionsSheetPreview: @Composable () -> Unit = {
        ExploreOptionsSheet(
            info = FundingInfo.Low(
                nextPayroll = "Jun 15",
                options = listOf(
                    ExploreOption.PayrollBridge,
                    ExploreOption.AdjustBills,
                    ExploreOption.ConnectAccounts,
                ),
            ),
            onOptionClick = {},
            onDone = {},
            onDismiss = {},
        )
    }

    /**
     * Medium also carries a funding bank name and a masked account string, and it puts MoveMoney
     * first among its three options.
     */
    val mediumFundingExploreOptionsSheetPreview: @Composable () -> Unit = {
        ExploreOptionsSheet(
            info = FundingInfo.Medium(
                nextPayroll = "Jun 15",
                options = listOf(
                    ExploreOption.MoveMoney,
                    ExploreOption.PayrollBridge,
                    ExploreOption.AdjustBills,
                ),
                fundingBank = "Bank of America",
                fundingAccount = "**** 1234",
            ),
            onOptionClick = {},
            onDone = {},
            onDismiss = {},
        )
    }
}
