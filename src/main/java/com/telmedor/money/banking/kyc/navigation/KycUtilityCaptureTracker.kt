/*
 * Records only an analytics page view for the utility bill capture screen; no server event is
 * sent.
 */
package com.telmedor.money.banking.kyc.navigation

import com.telmedor.money.banking.analytics.kyc.KycFlowAnalytics

internal class KycUtilityCaptureTracker(
    private val analytics: KycFlowAnalytics,
) {
    fun track() {
        analytics.viewPage(analytics.pageUtilityCapture)
    }
}
