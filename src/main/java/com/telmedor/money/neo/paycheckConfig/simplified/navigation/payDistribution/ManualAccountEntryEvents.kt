package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.externalaccount.ui.ExternalPaymentMethodEntryScreenEvents
import com.telmedor.money.neo.analytics.PayDistributionAnalytics

/**
 * Analytics hooks for manual bank account entry screen within the pay distribution flow.
 */
class ManualAccountEntryEvents(
    private val analytics: PayDistributionAnalytics,
) : ExternalPaymentMethodEntryScreenEvents {
    /**
     * Each screen hook maps to one analytics call: page view on appear, confirm on submit.
     */
    override fun onAppear() = analytics.viewPageManualAccountEntry()

    override fun tapSubmit() = analytics.tapButtonManualAccountEntryConfirm()
}
