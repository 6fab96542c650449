/*
 * Reports a view of the KYC success screen as an analytics page view followed by the success
 * server event whenever track is called.
 */
package com.telmedor.money.banking.kyc.navigation

import com.telmedor.money.banking.analytics.kyc.KycFlowAnalytics
import com.telmedor.money.data.service.type.SpendingAccountEvent

internal class KycSuccessTracker(
    private val analytics: KycFlowAnalytics,
    private val trackServerEvent: (SpendingAccountEvent) -> Unit,
) {
    fun track() {
        analytics.viewPage(analytics.pageSuccessScreen)
        trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_SUCCESS_SCREEN)
    }
}
