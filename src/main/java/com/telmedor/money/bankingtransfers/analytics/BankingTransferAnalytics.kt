/*
 * Declares the analytics events of the banking transfer and deposit flows, with one method for
 * each screen or drawer viewed and for each button tapped. Methods marked @Composable report a
 * screen or drawer view and can only be called from inside composition. The plain methods report
 * taps and a few views from ordinary code. Where a method takes a propertyProvider, its
 * analyticsProperties supply the amount, transfer type, account types, product and action for the
 * event, while methods without one carry no per-event data.
 */
package com.telmedor.money.bankingtransfers.analytics

import androidx.compose.runtime.Composable

interface BankingTransferAnalytics {

    /**
     * Non-composable counterpart of ViewScreenTransferOverview below, taking no properties, so
     * callers outside composition can report the same view.
     */
    fun viewTransferOverview()

    @Composable
    fun ViewScreenTransferOverview(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )

    fun tapButtonOverviewConfirm(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )

    fun tapButtonOverviewCancel(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )

    @Composable
    fun ViewScreenSelectAccount(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )

    fun tapButtonSelectAccountSelect(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )

    fun tapButtonSelectAccountVerifyAccount(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )

    @Composable
    fun ViewScreenTransferDetailSelection(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )

    fun tapButtonDetailSelectionNext(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )

    @Composable
    fun ViewScreenTransferDetails()

    fun tapButtonTransferDetailsContinue()

    @Composable
    fun ViewScreenTransferReview()

    fun tapButtonTransferReviewConfirm()

    @Composable
    fun ViewScreenTransferSuccess()

    /**
     * Overload of the preceding ViewScreenTransferSuccess; Kotlin picks this one when a property
     * provider is passed.
     */
    @Composable
    fun ViewScreenTransferSuccess(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )

    fun tapButtonTransferSuccessDone()

    @Composable
    fun ViewScreenTransferError()

    fun tapButtonTransferErrorDone()

    @Composable
    fun ViewScreenDepositDetails()

    fun tapButtonDepositDetailsContinue()

    @Composable
    fun ViewScreenDepositReview()

    fun tapButtonDepositReviewConfirm()

    @Composable
    fun ViewScreenDepositSuccess()

    fun tapButtonDepositSuccessDone()

    @Composable
    fun ViewScreenDepositError()

    fun tapButtonDepositErrorDone()

    @Composable
    fun ViewDrawerTransferAgreement(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )

    @Composable
    fun ViewDrawerPlaidLinkPendingAccountDetails(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )
    fun tapButtonPlaidLinkPendingAccountDetailsSheetContinue(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )

    @Composable
    fun ViewDrawerPlaidLinkNewAccountDetails(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )

    fun tapButtonPlaidLinkNewAccountDetailsGetStarted(
        propertyProvider: BankingTransferAnalyticsPropertyProvider
    )

    /**
     * Unlike tapButtonTransferSuccessDone, this Done tap carries a property provider.
     */
    fun tapButtonSuccessDone(propertyProvider: BankingTransferAnalyticsPropertyProvider)

    @Composable
    fun ViewDrawerAchTransferLimits(propertyProvider: BankingTransferAnalyticsPropertyProvider)

    @Composable
    fun ViewDrawerInstantTransferFeesAndLimits(propertyProvider: BankingTransferAnalyticsPropertyProvider)

    @Composable
    fun ViewDrawerOneTimeAddCard(propertyProvider: BankingTransferAnalyticsPropertyProvider)

    fun tapButtonOneTimeAddCardSheetLater(propertyProvider: BankingTransferAnalyticsPropertyProvider)

    fun tapButtonOneTimeAddCardSheetAddDebitCard(propertyProvider: BankingTransferAnalyticsPropertyProvider)

    /**
     * This and the three methods after it are not composable and take no properties, so ordinary
     * code can call them.
     */
    fun viewScreenAddCardDetails()

    fun tapButtonAddCardDetailsAddDebitCard()

    fun viewPlaidReauthSheet()

    fun tapPlaidReauthSheetContinue()
}
