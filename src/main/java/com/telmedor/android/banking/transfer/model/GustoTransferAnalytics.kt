/*
 * Sends transfer-flow analytics through LegacyAnalytics for the single banking service given at
 * construction. Each public method picks that service's name from the event, property or page
 * tables through safeValue, which throws InvalidParameterException when the service has no entry.
 * Deposit and error events go out as custom events under one shared BankingEvent category, while
 * page landings set the page name before reporting the page.
 */
package com.telmedor.android.banking.transfer.model

import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.analytics.BankingEvent
import com.telmedor.foundation.analytics.AnalyticsErrorType
import com.telmedor.foundation.analytics.CommonAnalyticsProperty
import com.telmedor.foundation.analytics.LegacyAnalytics
import java.security.InvalidParameterException

/**
 * This class is for tracking Transfer View-related analytics
 */
class GustoTransferAnalytics(
    private val serviceType: BankingService,
    private val legacyAnalytics: LegacyAnalytics
) {

    /**
     * Created once per analytics object and reused for every custom event it sends.
     */
    private val customEventCategory = BankingEvent()

    /**
     * Throws instead of falling back to a default, so a call for a service absent from a table
     * fails before anything is sent.
     */
    private fun safeValue(map: Map<BankingService, String>, key: BankingService): String = map[key]
        ?: throw InvalidParameterException("No valid resource was found")

    /**
     * Both the event name and the property key depend on the service, so SAVINGS sends the key as
     * idempotency_key and DEBIT as idempotencyKey.
     */
    fun logDeposit(idempotencyKey: String) = legacyAnalytics.customEvent(
        eventName = safeValue(CashReserveTransferCustomEvent.DEPOSIT, serviceType),
        properties = mapOf(
            safeValue(
                CashReserveEventProperty.IDEMPOTENCY_KEY,
                serviceType
            ) to idempotencyKey
        ),
        category = customEventCategory
    )

    fun pageLandDepositSourceSelection() {
        logPage(safeValue(CashReserveTransferPageLanding.DEPOSIT_SOURCE_SELECTION, serviceType))
    }

    fun pageLandDepositAmountSelection() {
        logPage(safeValue(CashReserveTransferPageLanding.DEPOSIT_AMOUNT_SELECTION, serviceType))
    }

    fun pageLandDepositConfirmation() {
        logPage(safeValue(CashReserveTransferPageLanding.DEPOSIT_CONFIRMATION, serviceType))
    }

    fun errorDepositFailed(error: Throwable) {
        trackError(
            safeValue(CashReserveTransferCustomEvent.ERROR_DEPOSIT_FAILED, serviceType),
            error
        )
    }

    fun errorDepositAccountFetchError(error: Throwable) {
        trackError(
            safeValue(CashReserveTransferCustomEvent.ERROR_DEPOSIT_ACCOUNT_FETCH, serviceType),
            error
        )
    }

    fun errorWithdrawAccountFetchError(error: Throwable) {
        trackError(
            safeValue(CashReserveTransferCustomEvent.ERROR_WITHDRAW_ACCOUNT_FETCH, serviceType),
            error
        )
    }

    /**
     * All three error methods come through here with the default Unexpected error type.
     */
    private fun trackError(
        eventName: String,
        error: Throwable,
        errorType: AnalyticsErrorType = AnalyticsErrorType.Unexpected,
    ) {
        // The error code holds the cause's string form, which becomes "null" when there is no
        // cause, and the message value may itself be null.
        legacyAnalytics.customEvent(
            eventName = eventName,
            properties = mapOf(
                CommonAnalyticsProperty.ERROR_CODE.key to "${error.cause}",
                CommonAnalyticsProperty.ERROR_MSG.key to error.message,
                CommonAnalyticsProperty.ERROR_TYPE.key to errorType.value
            ),
            category = customEventCategory
        )
    }

    private fun logPage(pageName: String) {
        legacyAnalytics.apply {
            setPageName(pageName)
            page()
        }
    }

    companion object {
        private const val TAG = "GustoTransferAnalytics"
    }
}
