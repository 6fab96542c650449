/*
 * Records savings-screen analytics through an injected LegacyAnalytics and also acts as the
 * TransactionAnalytics implementation for savings transactions. It sends three kinds of calls:
 * custom events tagged with one shared BankingEvent category, taps named by SavingsTap constants,
 * and page views made by setting a SavingsPage name and then calling page(). Failure events go
 * through trackError, which attaches the error's message and a fixed unexpected error type. The
 * only state is the LegacyAnalytics instance and the single category object reused for every
 * custom event.
 */
package com.telmedor.money.savings.analytics

import com.telmedor.android.banking.analytics.BankingEvent
import com.telmedor.android.banking.transaction.TransactionAnalytics
import com.telmedor.foundation.analytics.AnalyticsErrorType
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.analytics.Property

/**
 * Declared open, so subclasses may override any method; exactly four methods here override
 * TransactionAnalytics, and the rest are savings-specific.
 */
open class SavingsAnalytics(private val legacyAnalytics: LegacyAnalytics) : TransactionAnalytics {

    /**
     * Page names passed to setPageName; GOAL_DETAILS and EDIT_GOAL use the same strings as the
     * SavingsTap constants of the same names.
     */
    object SavingsPage {
        const val EDIT_GOAL = "SavingsEditSingleGoalDetails"
        const val GOAL = "SavingsSingleGoalDashboard"
        const val GOAL_DETAILS = "SavingsSingleGoalDetails"
        const val ONBOARDING_START = "SavingsOnboardingGetStarted"
        const val ONBOARDING = "SavingsOnboarding"
        const val TRANSACTION_DETAILS = "SavingsTransactionDetails"
        const val CREATE_GOAL_REASON = "CreateNewGoalReason"
        const val CREATE_GOAL_NICKNAME = "CreateNewGoalNickname"
        const val CREATE_GOAL_AMOUNT = "CreateNewGoalAmount"
        const val CREATE_GOAL_TARGET = "CreateNewGoalTarget"
        const val CREATE_GOAL_SUCCESS = "CongratsNewGoalAdded"
    }

    /**
     * Tap names; ONBOARDING_CANCEL and CREATE_GOAL_CANCEL hold the same string, so those two taps
     * cannot be told apart by name alone.
     */
    object SavingsTap {
        const val GOAL_DETAILS = "SavingsSingleGoalDetails"
        const val EDIT_GOAL = "SavingsEditSingleGoalDetails"
        const val WITHDRAW_BUTTON = "WithdrawButton"
        const val DEPOSIT_BUTTON = "DepositButton"
        const val CHECK_BUTTON = "CheckButton"
        const val CREATE_GOAL = "CreateNewGoal"
        const val ONBOARDING_CANCEL = "cancelButton"
        const val CREATE_GOAL_CANCEL = "cancelButton"
        const val CREATE_GOAL_DONE = "Done"
    }

    /**
     * Custom event names, always sent with customEventCategory; the failure names are routed
     * through trackError.
     */
    object SavingsCustomEvent {
        const val GOAL_REASONS_FAILED = "SavingsGoalReasonListFailed"
        const val GOAL_LOAD_FAILED = "SavingsSingleDashboardFailed"
        const val EDIT_GOAL_LOAD_FAILED = "SavingsLoadEditGoalFailed"
        const val TRANSACTION_DETAILS_FAILED = "SavingsTransactionDetailFailed"
        const val CANCEL_TRANSACTION = "CancelTransaction"
        const val CREATE_GOAL_FAILED = "NewGoalFailed"
        const val CREATE_GOAL_SUCCESS = "NewGoalAddedSuccess"
        const val GOAL_EDITED = "GoalDetailsEdited"
    }

    /**
     * Created once per instance and reused as the category of every custom event, error events
     * included.
     */
    private val customEventCategory = BankingEvent()

    /**
     * Custom events without properties carry only the event name and the shared category.
     */
    fun goalEdited() {
        legacyAnalytics.customEvent(SavingsCustomEvent.GOAL_EDITED, category = customEventCategory)
    }

    override fun cancelTransaction() {
        legacyAnalytics.customEvent(SavingsCustomEvent.CANCEL_TRANSACTION, category = customEventCategory)
    }

    /**
     * Takes a nullable error, unlike the savings-only failure methods, and passes it on unchanged;
     * with null, trackError sends a null message.
     */
    override fun transactionDetailsFailed(error: Throwable?) {
        trackError(SavingsCustomEvent.TRANSACTION_DETAILS_FAILED, error)
    }

    fun createGoalSuccess() {
        legacyAnalytics.customEvent(SavingsCustomEvent.CREATE_GOAL_SUCCESS, category = customEventCategory)
    }

    fun goalReasonsFailed(error: Throwable) {
        trackError(SavingsCustomEvent.GOAL_REASONS_FAILED, error)
    }

    fun goalLoadFailed(error: Throwable) {
        trackError(SavingsCustomEvent.GOAL_LOAD_FAILED, error)
    }

    fun createGoalFailed(error: Throwable) {
        trackError(SavingsCustomEvent.CREATE_GOAL_FAILED, error)
    }

    fun editGoalLoadFailed(error: Throwable) {
        trackError(SavingsCustomEvent.EDIT_GOAL_LOAD_FAILED, error)
    }

    /**
     * Builds two properties. The message is error?.message, so it is null when the error is null
     * or has no message. The type is always Unexpected. For example,
     * goalLoadFailed(IOException("timeout")) sends SavingsSingleDashboardFailed with message
     * "timeout".
     */
    private fun trackError(eventName: String, error: Throwable?) {
        legacyAnalytics.customEvent(
            eventName = eventName,
            properties = mapOf(
                Property.ErrorMessage.value to error?.message,
                Property.ErrorType.value to AnalyticsErrorType.Unexpected.value
            ),
            category = customEventCategory
        )
    }

    /**
     * Required by TransactionAnalytics but deliberately sends nothing, so footer taps are not
     * tracked for savings.
     */
    override fun footerTapped() {
        // no-op
    }

    /**
     * Tap methods pass only a name; no properties or category go with them.
     */
    fun tapGoalDetails() {
        legacyAnalytics.tap(SavingsTap.GOAL_DETAILS)
    }

    fun tapEditGoal() {
        legacyAnalytics.tap(SavingsTap.EDIT_GOAL)
    }

    fun tapOnboardingCancel() {
        legacyAnalytics.tap(SavingsTap.ONBOARDING_CANCEL)
    }

    fun tapCreateGoalCancel() {
        legacyAnalytics.tap(SavingsTap.CREATE_GOAL_CANCEL)
    }

    fun tapCreateGoalDone() {
        legacyAnalytics.tap(SavingsTap.CREATE_GOAL_DONE)
    }

    fun tapStartWithdraw() {
        legacyAnalytics.tap(SavingsTap.WITHDRAW_BUTTON)
    }

    fun tapStartDeposit() {
        legacyAnalytics.tap(SavingsTap.DEPOSIT_BUTTON)
    }

    fun tapStartCheck() {
        legacyAnalytics.tap(SavingsTap.CHECK_BUTTON)
    }

    /**
     * Each page-land method sets the page name first and then calls page() with no arguments. The
     * name reaches the page event only through setPageName, so keep the two calls in this order.
     */
    fun pageLandGoal() {
        legacyAnalytics.setPageName(SavingsPage.GOAL)
        legacyAnalytics.page()
    }

    fun pageLandGoalDetails() {
        legacyAnalytics.setPageName(SavingsPage.GOAL_DETAILS)
        legacyAnalytics.page()
    }

    fun pageLandEditGoal() {
        legacyAnalytics.setPageName(SavingsPage.EDIT_GOAL)
        legacyAnalytics.page()
    }

    fun pageLandOnboardingStart() {
        legacyAnalytics.setPageName(SavingsPage.ONBOARDING_START)
        legacyAnalytics.page()
    }

    fun pageLandOnboarding() {
        legacyAnalytics.setPageName(SavingsPage.ONBOARDING)
        legacyAnalytics.page()
    }

    /**
     * Overrides TransactionAnalytics and reports SavingsTransactionDetails in the same two steps
     * as the savings-only pages.
     */
    override fun pageLandTransactionDetails() {
        legacyAnalytics.setPageName(SavingsPage.TRANSACTION_DETAILS)
        legacyAnalytics.page()
    }

    fun pageLandCreateGoalReason() {
        legacyAnalytics.setPageName(SavingsPage.CREATE_GOAL_REASON)
        legacyAnalytics.page()
    }

    fun pageLandCreateGoalNickname() {
        legacyAnalytics.setPageName(SavingsPage.CREATE_GOAL_NICKNAME)
        legacyAnalytics.page()
    }

    fun pageLandCreateGoalAmount() {
        legacyAnalytics.setPageName(SavingsPage.CREATE_GOAL_AMOUNT)
        legacyAnalytics.page()
    }

    fun pageLandCreateGoalTarget() {
        legacyAnalytics.setPageName(SavingsPage.CREATE_GOAL_TARGET)
        legacyAnalytics.page()
    }

    fun pageLandCreateGoalSuccess() {
        legacyAnalytics.setPageName(SavingsPage.CREATE_GOAL_SUCCESS)
        legacyAnalytics.page()
    }
}
