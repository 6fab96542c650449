/*
 * Each factory only captures its arguments and returns a suspend lambda; nothing is recorded until
 * that lambda runs. Every lambda logs its page view before sending any server event.
 * utilityBillEffect and deniedEffect send only the page view, and requiredDocsEffect alone also
 * writes to state owned by the caller.
 */
package com.telmedor.money.banking.kyc.navigation

import androidx.compose.runtime.MutableState
import com.telmedor.money.banking.analytics.kyc.KycFlowAnalytics
import com.telmedor.money.data.service.type.SpendingAccountEvent
import kotlinx.coroutines.CoroutineScope

/*
 * The one-time effects KYCDocVNavigationHost starts (through LaunchedOnce) when each screen of the
 * flow enters composition: the page view for the flow's analytics and, where the server tracks
 * that screen, its viewed event.
 */

internal fun landingEffect(
    analytics: KycFlowAnalytics,
    trackServerEvent: (SpendingAccountEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    analytics.viewPage(analytics.pageLanding)
    trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_LANDING_SCREEN)
}

/**
 * The server event depends on upload history: if the original upload was completed it reports the
 * additional-documents-needed screen, otherwise the document-requirements screen.
 * hasSeenRequiredDocs is set to true only after both calls return and is never set back to false
 * here.
 */
internal fun requiredDocsEffect(
    analytics: KycFlowAnalytics,
    hasCompletedOriginalUpload: Boolean,
    trackServerEvent: (SpendingAccountEvent) -> Unit,
    hasSeenRequiredDocs: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    analytics.viewPage(analytics.pageRequiredDocuments)
    trackServerEvent(
        if (hasCompletedOriginalUpload) {
            SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_ADDITIONAL_DOCUMENTS_NEED_SCREEN
        } else {
            SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_DOCUMENT_REQUIREMENTS_SCREEN
        },
    )
    hasSeenRequiredDocs.value = true
}

/**
 * Reports the additional-documents requirements event, which differs from both events
 * requiredDocsEffect can send.
 */
internal fun addressIntroEffect(
    analytics: KycFlowAnalytics,
    trackServerEvent: (SpendingAccountEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    analytics.viewPage(analytics.pageAddressVerifyIntro)
    trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_ADDITIONAL_DOCUMENTS_REQUIREMENTS_SCREEN)
}

internal fun addressDocSelectEffect(
    analytics: KycFlowAnalytics,
    trackServerEvent: (SpendingAccountEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    analytics.viewPage(analytics.pageAddressVerifyCapture)
    trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_UPLOAD_ADDRESS_VERIFICATION_DOCUMENT_SCREEN)
}

/**
 * Page view only; this lambda sends no server event.
 */
internal fun utilityBillEffect(
    analytics: KycFlowAnalytics,
): suspend CoroutineScope.() -> Unit = {
    analytics.viewPage(analytics.pageUtilityCapture)
}

internal fun ssnEffect(
    analytics: KycFlowAnalytics,
    trackServerEvent: (SpendingAccountEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    analytics.viewPage(analytics.pageSSNCapture)
    trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_UPLOAD_SSN_DOCUMENT_SCREEN)
}

internal fun successEffect(
    analytics: KycFlowAnalytics,
    trackServerEvent: (SpendingAccountEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    analytics.viewPage(analytics.pageSuccessScreen)
    trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_SUCCESS_SCREEN)
}

/**
 * Page view only; no server event is sent for the denied screen.
 */
internal fun deniedEffect(
    analytics: KycFlowAnalytics,
): suspend CoroutineScope.() -> Unit = {
    analytics.viewPage(analytics.pageHardDeniedScreen)
}
