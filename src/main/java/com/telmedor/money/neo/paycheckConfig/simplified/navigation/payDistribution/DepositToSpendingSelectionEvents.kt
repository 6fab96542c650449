/*
 * Maps deposit-to-spending selection screen events to PayDistributionAnalytics calls; declining
 * with maybe later sends no event.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.directDeposit.view.screens.DepositToSpendingSelectionScreenEvents
import com.telmedor.money.neo.analytics.PayDistributionAnalytics

/**
 * Deposit-to-spending selection screen analytics event handler.
 */
class DepositToSpendingSelectionEvents(
    private val analytics: PayDistributionAnalytics,
) : DepositToSpendingSelectionScreenEvents {
    override fun onAppear() = analytics.viewPageDepositToSpendingSelection()

    /**
     * The flag is passed through as is, so the confirm event records whether the full-amount
     * option was chosen.
     */
    override fun tapContinue(optionIsFullAmount: Boolean) = analytics.tapButtonDepositToSpendingConfirm(optionIsFullAmount)

    override fun tapMaybeLater() {
        // Not tracked
    }
}
