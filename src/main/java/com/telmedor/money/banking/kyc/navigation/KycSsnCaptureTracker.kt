/*
 * Reports a view of the SSN document upload screen, sending an analytics page view and then the
 * matching server event on every track call.
 */
package com.telmedor.money.banking.kyc.navigation

import com.telmedor.money.banking.analytics.kyc.KycFlowAnalytics
import com.telmedor.money.data.service.type.SpendingAccountEvent

internal class KycSsnCaptureTracker(
    private val analytics: KycFlowAnalytics,
    private val trackServerEvent: (SpendingAccountEvent) -> Unit,
) {
    fun track() {
        analytics.viewPage(analytics.pageSSNCapture)
        trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_UPLOAD_SSN_DOCUMENT_SCREEN)
    }
}
