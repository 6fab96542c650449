/*
 * Reports a view of the address verification intro screen, as an analytics page view followed by
 * the additional document requirements server event on each track call.
 */
package com.telmedor.money.banking.kyc.navigation

import com.telmedor.money.banking.analytics.kyc.KycFlowAnalytics
import com.telmedor.money.data.service.type.SpendingAccountEvent

internal class KycAddressVerifyIntroTracker(
    private val analytics: KycFlowAnalytics,
    private val trackServerEvent: (SpendingAccountEvent) -> Unit,
) {
    fun track() {
        analytics.viewPage(analytics.pageAddressVerifyIntro)
        trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_ADDITIONAL_DOCUMENTS_REQUIREMENTS_SCREEN)
    }
}
