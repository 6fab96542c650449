/*
 * Records debit-account analytics. Taps, page views and custom error or cancel events go to the
 * injected LegacyAnalytics, while card-request and card-activation events go to the tracker
 * obtained from DebitOverviewCatalog at construction. Error events are built by two helpers that
 * differ in what they accept and what they record. Each page view takes two calls in a fixed
 * order. The class also implements TransactionAnalytics, so transaction screens can report through
 * it.
 */
package com.telmedor.money.debit.analytics

import com.telmedor.android.banking.analytics.BankingEvent
import com.telmedor.android.banking.transaction.TransactionAnalytics
import com.telmedor.foundation.analytics.AnalyticsErrorType
import com.telmedor.foundation.analytics.CommonAnalyticsProperty
import com.telmedor.foundation.analytics.LegacyAnalytics

open class DebitAnalytics(private val legacyAnalytics: LegacyAnalytics) : TransactionAnalytics {
    /**
     * One BankingEvent instance is reused as the category for every custom event this object
     * sends.
     */
    private val customEventCategory = BankingEvent()

    /**
     * This is evaluated once when DebitAnalytics is constructed and is then reused by all the
     * card-request and card-activation methods.
     */
    val tracker = DebitOverviewCatalog.require()

    fun dashboardFetchFailure(e: Throwable) {
        trackErrorEvent(DebitCustomEvent.DASHBOARD_FETCH_FAILURE, e)
    }

    override fun pageLandTransactionDetails() {
        mobilePageView(MobilePageView.TRANSACTION_DETAIL)
    }

    override fun footerTapped() {
        // Sends the same tap name as tapAtmChargeLearn, so both appear identically in analytics.
        legacyAnalytics.tap(DebitTap.ATM_CHARGE_LEARN_MORE)
    }

    override fun cancelTransaction() {
        legacyAnalytics.customEvent(
            eventName = DebitCustomEvent.CANCEL_TRANSACTION,
            category = customEventCategory,
        )
    }

    override fun transactionDetailsFailed(error: Throwable?) {
        // The error is nullable, so it goes through trackError, which accepts null;
        // trackErrorEvent requires a non-null Throwable.
        trackError(DebitCustomEvent.TRANSACTION_DETAIL_FAILED, error)
    }

    /**
     * Builds a property map with the error message and an Unexpected error type. It adds the
     * cause's message only when there is one. It adds props last, so any caller key with the same
     * name overwrites the built-in entry. Example: an error with message "timeout" whose cause
     * says "reset" yields three entries, and with no cause it yields two.
     */
    private fun trackErrorEvent(
        eventName: String,
        error: Throwable,
        props: Map<String, String> = mapOf(),
    ) {
        legacyAnalytics.customEvent(
            eventName = eventName,
            category = customEventCategory,
            properties = mutableMapOf<String, String?>().apply {
                // The message may be null, which is why the map's value type is String? rather
                // than String.
                put(CommonAnalyticsProperty.ERROR_MSG.key, error.message)
                put(CommonAnalyticsProperty.ERROR_TYPE.key, AnalyticsErrorType.Unexpected.value)
                error.cause?.message?.let { put(CommonAnalyticsProperty.ERROR_CAUSE.key, it) }
                putAll(props)
            }.toMap(),
        )
    }

    /**
     * Accepts a null Throwable and in that case records a null ERROR_MSG. It never records the
     * cause and takes no extra properties.
     */
    private fun trackError(eventName: String, error: Throwable?) {
        val properties = mapOf(
            CommonAnalyticsProperty.ERROR_MSG.key to error?.message,
            CommonAnalyticsProperty.ERROR_TYPE.key to AnalyticsErrorType.Unexpected.value,
        )

        legacyAnalytics.customEvent(
            eventName = eventName,
            category = customEventCategory,
            properties = properties,
        )
    }

    /**
     * Property key names grouped for instant cashout events.
     */
    object InstantCashoutProps {
        const val IS_ENROLLED_CASHOUT = "is_enrolled_cashout"
        const val IS_SPENDING_ELEGIBLE = "is_spending_eligible"
    }

    fun tapAccountDetails() {
        legacyAnalytics.tap(DebitTap.ACCOUNT_DETAILS)
    }

    fun tapActivateCard() {
        legacyAnalytics.tap(DebitTap.ACTIVATE_CARD)
    }

    fun tapDepositButton() {
        legacyAnalytics.tap(DebitTap.DEPOSIT_BUTTON)
    }

    fun tapWithdrawButton() {
        legacyAnalytics.tap(DebitTap.WITHDRAW_BUTTON)
    }

    fun tapDepositCheckButton() {
        legacyAnalytics.tap(DebitTap.DEPOSIT_CHECK)
    }

    fun tapAllTransactions() {
        legacyAnalytics.tap(DebitTap.ALL_TRANSACTIONS)
    }

    fun tapAtmChargeLearn() {
        legacyAnalytics.tap(DebitTap.ATM_CHARGE_LEARN_MORE)
    }

    fun tapContactFraudProvider() {
        legacyAnalytics.tap(DebitTap.CONTACT_FRAUD_PROVIDER)
    }

    fun tapContactSupport() {
        legacyAnalytics.tap(DebitTap.CONTACT_SUPPORT)
    }

    fun pageLandDebitOverview() {
        mobilePageView(MobilePageView.DASHBOARD)
    }

    fun pageLandAccountDetails() {
        mobilePageView(MobilePageView.ACCOUNT_DETAILS)
    }

    fun pageLandReplacementReason() {
        mobilePageView(MobilePageView.REPLACEMENT_REASON_SELECTION)
    }

    fun pageLandReplacementAddress() {
        mobilePageView(MobilePageView.REPLACEMENT_ADDRESS_REVIEW)
    }

    fun pageLandReplacementConfirm() {
        mobilePageView(MobilePageView.REPLACEMENT_LOCK_CONFIRMATION)
    }

    fun pageLandReplacementSuccess() {
        mobilePageView(MobilePageView.REPLACEMENT_SUCCESS)
    }

    fun pageLandTransactionList() {
        mobilePageView(MobilePageView.TRANSACTION_LIST)
    }

    fun tapRequestCard() {
        // Card request and card activation events go to the tracker rather than to
        // legacyAnalytics.
        tracker.tapButtonDebitAccountOverviewReorderDebitCardOverviewDebitAccount()
    }

    fun pageViewConfirmPhysicalCardScreen() {
        tracker.viewPageDebitCardActivationConfirmPhysicalCardScreenConfirmPhysicalCardScreenDebitCardActivation()
    }

    fun tapYesConfirmPhysicalCardScreen() {
        tracker.tapButtonDebitCardActivationConfirmPhysicalCardScreenYesConfirmPhysicalCardScreenDebitCardActivation()
    }

    fun tapNoConfirmPhysicalCardScreen() {
        tracker.tapButtonDebitCardActivationConfirmPhysicalCardScreenNoConfirmPhysicalCardScreenDebitCardActivation()
    }

    fun pageViewVerifyLast4DigitsScreen() {
        tracker.viewPageDebitCardActivationVerifyLast4DigitsScreenVerifyLast4DigitsScreenDebitCardActivation()
    }

    fun tapContinueVerifyLast4Continue() {
        tracker.tapButtonDebitCardActivationVerifyLast4DigitsScreenContinueVerifyLast4DigitsScreenDebitCardActivation()
    }

    fun pageViewSetPINScreen() {
        tracker.viewPageDebitCardActivationSetPINScreenSetPINScreenDebitCardActivation()
    }

    fun tapContinueSetPINContinue() {
        tracker.tapButtonDebitCardActivationSetPINScreenContinueSetPINScreenDebitCardActivation()
    }

    /**
     * The page name is set on legacyAnalytics before page(props) is called, and no name is passed
     * to page itself, so the two calls have to stay in this order.
     */
    private fun mobilePageView(
        name: String,
        props: Map<String, String> = mapOf(),
    ) {
        legacyAnalytics.setPageName(name)
        legacyAnalytics.page(props)
    }

    /**
     * Event names passed to customEvent by cancelTransaction and by the two error paths.
     */
    object DebitCustomEvent {
        const val CANCEL_TRANSACTION = "CancelTransaction"
        const val DASHBOARD_FETCH_FAILURE = "DebitDashboardFailed"
        const val TRANSACTION_DETAIL_FAILED = "DebitTransactionDetailFailed"
    }

    object DebitTap {
        /**
         * This is the same string as MobilePageView.ACCOUNT_DETAILS, so a tap and a page view on
         * account details share one name.
         */
        const val ACCOUNT_DETAILS = "DebitAccountDetails"
        const val ACTIVATE_CARD = "DebitActivateCard"
        const val DEPOSIT_BUTTON = "DepositButton"
        const val DEPOSIT_CHECK = "DepositCheck"
        const val WITHDRAW_BUTTON = "WithdrawButton"
        const val ALL_TRANSACTIONS = "DebitAllTransaction"
        const val ATM_CHARGE_LEARN_MORE = "AtmChargeLearnMore"
        const val CONTACT_FRAUD_PROVIDER = "ContactFraudProvider"
        const val CONTACT_SUPPORT = "ContactSupport"
    }

    object MobilePageView {
        const val DASHBOARD = "DebitDashboard"
        const val ACCOUNT_DETAILS = "DebitAccountDetails"
        const val REPLACEMENT_REASON_SELECTION = "CardReplacementReasonSelection"
        const val REPLACEMENT_ADDRESS_REVIEW = "CardReplacementAddressReview"
        const val REPLACEMENT_LOCK_CONFIRMATION = "CardReplacementLockConfirmation"
        const val REPLACEMENT_SUCCESS = "CardReplacementSuccess"
        const val TRANSACTION_DETAIL = "DebitTransactionDetails"
        const val TRANSACTION_LIST = "DebitTransactionList"
    }
}
