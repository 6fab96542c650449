/*
 * Implements the unenrolled-user overview screen events by mapping each of the three callbacks to
 * one WalletPremiumAnalytics call. The screen can then report the upsell comparison view and both
 * deposit choices without holding analytics itself.
 */
package com.telmedor.money.banking.premium.navigation.view

import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalytics
import com.telmedor.money.banking.premium.hub.view.PremiumOverviewForUnenrolledUserScreenEvents

/** Per-screen analytics for the premium upsell comparison. */
internal class PremiumUpsellScreenEvents(
    private val premiumAnalytics: WalletPremiumAnalytics,
) : PremiumOverviewForUnenrolledUserScreenEvents {
    override fun onAppear() =
        premiumAnalytics.viewPremiumUpsellComparison()

    override fun tapDepositAll() =
        premiumAnalytics.tapDepositEntirePaycheckPremiumUpsell()

    override fun tapDepositOtherAmount() =
        premiumAnalytics.tapSelectOtherAmountPremiumUpsellComparison()
}
