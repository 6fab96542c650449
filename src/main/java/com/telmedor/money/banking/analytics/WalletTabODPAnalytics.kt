/*
 * Turns wallet-tab View events into cross-sell page-view calls on EarnedWageAccessAnalytics,
 * choosing the call from odpSectionType. Tap events send nothing.
 */
package com.telmedor.money.banking.analytics

import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.OnDemandPaySectionType
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

class WalletTabODPAnalytics(private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics) :
    Analytics {
    override fun track(e: Event) {
        when (e) {
            is View -> e.apply {
                // A null or unhandled section type falls to else and tracks nothing.
                when (odpSectionType) {
                    is OnDemandPaySectionType.UnEnrolled -> {
                        // With-spending applies only when withSpending is true and
                        // supportExternalAccount is false; any other pair sends without-spending.
                        if (odpSectionType.withSpending && !odpSectionType.supportExternalAccount) {
                            earnedWageAccessAnalytics.viewWalletTabOnDemandPayXSellUnenrolledWithSpending()
                        } else earnedWageAccessAnalytics.viewWalletTabOnDemandPayXSellUnenrolledWithoutSpending()
                    }

                    // Matched by equality; the props map may be empty.
                    OnDemandPaySectionType.Enrolled -> {
                        earnedWageAccessAnalytics.viewWalletTabOnDemandPayXSellEnrolled(
                            getODPEnrolledPropsMap(props)
                        )
                    }

                    else -> {}
                }
            }

            is Tap -> {}
        }
    }
}
