/*
 * Reports a view of the KYC landing screen as an analytics page view and then the landing server
 * event, each time track runs.
 */
package com.telmedor.money.banking.kyc.navigation

import com.telmedor.money.banking.analytics.kyc.KycFlowAnalytics
import com.telmedor.money.data.service.type.SpendingAccountEvent

internal class KycLandingTracker(
    private val analytics: KycFlowAnalytics,
    private val trackServerEvent: (SpendingAccountEvent) -> Unit,
) {
    fun track() {
        analytics.viewPage(analytics.pageLanding)
        trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_LANDING_SCREEN)
    }
}
