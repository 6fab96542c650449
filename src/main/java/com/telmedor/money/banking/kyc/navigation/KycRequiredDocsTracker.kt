/*
 * Reports a view of the required documents screen and marks it as seen in Compose state that the
 * caller supplies.
 */
package com.telmedor.money.banking.kyc.navigation

import androidx.compose.runtime.MutableState
import com.telmedor.money.banking.analytics.kyc.KycFlowAnalytics
import com.telmedor.money.data.service.type.SpendingAccountEvent

internal class KycRequiredDocsTracker(
    private val analytics: KycFlowAnalytics,
    private val hasCompletedOriginalUpload: Boolean,
    private val trackServerEvent: (SpendingAccountEvent) -> Unit,
    private val hasSeenRequiredDocsState: MutableState<Boolean>,
) {
    fun track() {
        analytics.viewPage(analytics.pageRequiredDocuments)
        // Written before the server event is sent; composables reading this state recompose and
        // see the screen as viewed.
        hasSeenRequiredDocsState.value = true
        // When the first upload was completed, the additional documents event is sent; otherwise
        // the document requirements event is sent.
        val eventName = if (hasCompletedOriginalUpload) {
            SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_ADDITIONAL_DOCUMENTS_NEED_SCREEN
        } else {
            SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_DOCUMENT_REQUIREMENTS_SCREEN
        }
        trackServerEvent(eventName)
    }
}
