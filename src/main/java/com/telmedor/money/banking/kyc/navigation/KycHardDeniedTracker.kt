/*
 * Records an analytics page view for the hard denied screen and sends no server event.
 */
package com.telmedor.money.banking.kyc.navigation

import com.telmedor.money.banking.analytics.kyc.KycFlowAnalytics

internal class KycHardDeniedTracker(
    private val analytics: KycFlowAnalytics,
) {
    fun track() {
        analytics.viewPage(analytics.pageHardDeniedScreen)
    }
}
