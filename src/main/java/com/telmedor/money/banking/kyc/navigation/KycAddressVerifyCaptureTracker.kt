/*
 * Reports a view of the address verification document capture screen, sending an analytics page
 * view and then the matching server event each time track runs.
 */
package com.telmedor.money.banking.kyc.navigation

import com.telmedor.money.banking.analytics.kyc.KycFlowAnalytics
import com.telmedor.money.data.service.type.SpendingAccountEvent

internal class KycAddressVerifyCaptureTracker(
    private val analytics: KycFlowAnalytics,
    private val trackServerEvent: (SpendingAccountEvent) -> Unit,
) {
    fun track() {
        analytics.viewPage(analytics.pageAddressVerifyCapture)
        trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_UPLOAD_ADDRESS_VERIFICATION_DOCUMENT_SCREEN)
    }
}
