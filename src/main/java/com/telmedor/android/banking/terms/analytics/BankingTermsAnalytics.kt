/*
 * Sends page-view and error analytics for the terms screens through LegacyAnalytics. Each page or
 * event name is chosen from a per-service map, keyed by the BankingService given at construction.
 * Both public calls resolve their name through safeValue before logging. So a service missing from
 * a map logs an error and throws instead of sending anything.
 */
package com.telmedor.android.banking.terms.analytics

import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.analytics.BankingEvent
import com.telmedor.foundation.analytics.AnalyticsErrorType
import com.telmedor.foundation.analytics.CommonAnalyticsProperty
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.observability.logging.Log
import java.security.InvalidParameterException

class BankingTermsAnalytics(
    private val serviceType: BankingService,
    private val legacyAnalytics: LegacyAnalytics,
) {

    fun pageLandTerms() {
        val page = safeValue(BankingTermsPageLanding.TERMS_LIST, serviceType)
        logPage(page)
    }

    fun errorTermsFailed(error: Throwable) {
        val eventName = safeValue(BankingTermsCustomEvent.TERMS_FAILED, serviceType)
        trackError(eventName, error)
    }

    private fun logPage(page: String) {
        legacyAnalytics.setPageName(page)
        legacyAnalytics.page()
    }

    private fun trackError(
        eventName: String,
        error: Throwable,
        errorType: AnalyticsErrorType = AnalyticsErrorType.Unexpected,
    ) {
        // ERROR_CODE carries the string form of the cause, which is "null" when the throwable has
        // none.
        legacyAnalytics.customEvent(
            eventName,
            properties = mapOf(
                CommonAnalyticsProperty.ERROR_CODE.key to error.cause.toString(),
                CommonAnalyticsProperty.ERROR_MSG.key to error.message,
                CommonAnalyticsProperty.ERROR_TYPE.key to errorType.value,
            ),
            category = BankingEvent(),
        )
    }

    /**
     * Looks key up in map. For example, DEBIT in TERMS_LIST returns "DebitTermsAndAgreements". A
     * service with no entry is logged with the whole map and throws InvalidParameterException.
     */
    private fun safeValue(map: Map<BankingService, String>, key: BankingService): String {
        val message = map[key]
        return if (message == null) {
            Log.e(
                TAG,
                "No valid resource was found in map $map when searching by type: $key"
            )
            throw InvalidParameterException("No valid resource was found")
        } else {
            message
        }
    }

    companion object {
        private const val TAG = "BankingTermsAnalytics"
    }
}
