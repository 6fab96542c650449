package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.directDeposit.model.externalSharePercent
import com.telmedor.money.banking.directDeposit.model.gustoSharePercent
import com.telmedor.money.banking.directDeposit.view.screens.PayDistributionScreenEvents
import com.telmedor.money.neo.analytics.PayDistributionAnalytics

/**
 * Pay distribution overview analytics event handler.
 *
 * Calculates and reports distribution percentages from the current account list.
 * Gusto and external percentages are computed when saving; -1 is reported when unavailable.
 */
class PayDistributionOverviewEvents(
    private val analytics: PayDistributionAnalytics,
    private val accounts: List<AccountReceivingPayPercentage>,
) : PayDistributionScreenEvents {
    override fun onAppear() = analytics.viewPageDistributionOverview()

    /**
     * Percentages come from the account list given at construction, computed when Save is tapped.
     * A null result from either helper is sent as -1.
     */
    override fun tapSave() = analytics.tapButtonDistributionOverviewConfirm(
        percentTowardsGustoDebit = accounts.gustoSharePercent ?: -1,
        percentTowardsExternalAccount = accounts.externalSharePercent ?: -1,
    )
}
