/*
 * Reports statement-list page views and statement load failures to legacy analytics. Each public
 * method looks up its name for the constructor's service type through safeValue, then passes it to
 * logPage or trackError, which call legacyAnalytics.
 */
package com.telmedor.android.banking.statements.analytics

import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.analytics.BankingEvent
import com.telmedor.foundation.analytics.AnalyticsErrorType
import com.telmedor.foundation.analytics.CommonAnalyticsProperty
import com.telmedor.foundation.analytics.LegacyAnalytics
import java.security.InvalidParameterException

class BankingStatementsAnalytics(
    private val serviceType: BankingService,
    private val legacyAnalytics: LegacyAnalytics
) {

    fun pageLandStatements() {
        logPage(BankingStatementsPageLanding.STATEMENTS_LIST.safeValue(serviceType))
    }

    fun errorStatementsFailed(error: Throwable) {
        trackError(
            eventName = BankingStatementsCustomEvent.STATEMENTS_FAILED.safeValue(serviceType),
            error = error
        )
    }

    private fun trackError(
        eventName: String,
        error: Throwable,
        errorType: AnalyticsErrorType = AnalyticsErrorType.Unexpected
    ) {
        // The error code is the cause's text, so an error with no cause sends "null"; the message
        // may be null too.
        legacyAnalytics.customEvent(
            eventName = eventName,
            properties = mapOf(
                CommonAnalyticsProperty.ERROR_CODE.key to error.cause.toString(),
                CommonAnalyticsProperty.ERROR_MSG.key to error.message,
                CommonAnalyticsProperty.ERROR_TYPE.key to errorType.value
            ),
            category = BankingEvent()
        )
    }

    private fun logPage(pageName: String) {
        // page() takes no name, so the name is set first.
        legacyAnalytics.setPageName(pageName)
        legacyAnalytics.page()
    }

    /**
     * Throws instead of returning null, so a service missing from a name map fails the call rather
     * than logging nothing.
     */
    private fun Map<BankingService, String>.safeValue(key: BankingService): String {
        return this[key] ?: throw InvalidParameterException("No valid resource was found")
    }

    companion object {
        private const val TAG = "BankingStatementsAnalytics"
    }
}
