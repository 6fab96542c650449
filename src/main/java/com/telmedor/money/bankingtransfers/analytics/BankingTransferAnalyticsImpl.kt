/*
 * Forwards banking-transfer and deposit screen views and button taps to a generated analytics
 * catalog, with one catalog event per interface method. Screen-view methods marked @Composable go
 * through the private ViewScreen helper, which fires the event from a LaunchedEffect. That way it
 * is sent once each time the screen enters composition, not on every recomposition. Non-composable
 * methods send their event synchronously on every call, so the caller decides how often they fire.
 * Methods that take a BankingTransferAnalyticsPropertyProvider attach its property map, while the
 * deposit, provider-less transfer and reauth methods send events with no properties, all through
 * the one shared tracker field.
 */
package com.telmedor.money.bankingtransfers.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.telmedor.money.service.analytics.generatedEvents.BankingTransferAnalyticsCatalog

/**
 * Implementation for Banking Transfer analytics.
 *
 * @property tracker The tracker for sending events.
 */
class BankingTransferAnalyticsImpl : BankingTransferAnalytics {
  /**
   * Resolved once when the class is constructed and reused by every method; each public method is
   * a one-line forward to one of its event functions.
   */
  private val tracker = BankingTransferAnalyticsCatalog.require()

  /**
   * The property map is read inside the lambda, so the values sent are those present when the
   * effect runs after the first composition, not whatever the provider holds later.
   */
  @Composable
  override fun ViewScreenSelectAccount(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    ViewScreen(
      event = {
        tracker.viewPageCashTransfersSelectAccountCashTransfersSelectAccountCashTransfers(
          properties = propertyProvider.analyticsProperties.propertyMap,
        )
      },
    )
  }

  @Composable
  override fun ViewScreenTransferOverview(
    propertyProvider: BankingTransferAnalyticsPropertyProvider,
  ) {
    ViewScreen(
      event = {
        tracker.viewPageCashTransfersOverviewCashTransfersOverviewCashTransfers(
          properties = propertyProvider.analyticsProperties.propertyMap,
        )
      },
    )
  }

  /**
   * Sends the same catalog event as ViewScreenTransferOverview, but without properties and
   * immediately on every call, since it is not tied to composition.
   */
  override fun viewTransferOverview() {
    tracker.viewPageCashTransfersOverviewCashTransfersOverviewCashTransfers()
  }

  /**
   * Overloaded with the parameterless ViewScreenTransferSuccess further down; the two send
   * different catalog events, and whether a propertyProvider argument is passed decides which one
   * a call site reaches.
   */
  @Composable
  override fun ViewScreenTransferSuccess(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    ViewScreen(
      event = {
        tracker.viewPageCashTransfersSuccessCashTransfersSuccessCashTransfers(
          properties = propertyProvider.analyticsProperties.propertyMap,
        )
      },
    )
  }

  @Composable
  override fun ViewScreenTransferDetailSelection(
    propertyProvider: BankingTransferAnalyticsPropertyProvider,
  ) {
    ViewScreen(
      event = {
        tracker.viewPageCashTransfersDetailSelectionCashTransfersDetailSelectionCashTransfers(
          properties = propertyProvider.analyticsProperties.propertyMap,
        )
      },
    )
  }

  /**
   * Plain function that fires on every call, so calling it directly from a composable body would
   * send the event again on each recomposition.
   */
  override fun viewScreenAddCardDetails() {
    tracker.viewPageCashTransfersAddCardDetailsCashTransfersAddCardDetailsCashTransfers()
  }

  @Composable
  override fun ViewDrawerAchTransferLimits(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    ViewScreen(
      event = {
        tracker.viewPageCashTransfersAchTransferLimitsSheetCashTransfersAchTransferLimitsSheetCashTransfers(
          properties = propertyProvider.analyticsProperties.propertyMap,
        )
      },
    )
  }

  @Composable
  override fun ViewDrawerTransferAgreement(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    ViewScreen(
      event = {
        tracker.viewPageCashTransfersTransferAgreementSheetCashTransfersTransferAgreementSheetCashTransfers(
          properties = propertyProvider.analyticsProperties.propertyMap,
        )
      },
    )
  }

  @Composable
  override fun ViewDrawerInstantTransferFeesAndLimits(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    ViewScreen(
      event = {
        tracker
          .viewPageCashTransfersAchTransferFeesAndLimitsSheetCashTransfersAchTransferFeesAndLimitsSheetCashTransfers(
            properties = propertyProvider.analyticsProperties.propertyMap,
          )
      },
    )
  }

  @Composable
  override fun ViewDrawerPlaidLinkNewAccountDetails(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    ViewScreen(
      event = {
        tracker.viewPageCashTransfersPlaidLinkNewAccountDetailsSheetCashTransfersPlaidLinkNewAccountDetailsSheetCashTransfers(
          properties = propertyProvider.analyticsProperties.propertyMap,
        )
      },
    )
  }

  @Composable
  override fun ViewDrawerPlaidLinkPendingAccountDetails(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    ViewScreen(
      event = {
        tracker.viewPageCashTransfersPlaidLinkPendingAccountDetailsSheetCashTransfersPlaidLinkPendingAccountDetailsSheetCashTransfers(
          properties = propertyProvider.analyticsProperties.propertyMap,
        )
      },
    )
  }

  @Composable
  override fun ViewDrawerOneTimeAddCard(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    ViewScreen(
      event = {
        tracker.viewPageCashTransfersOneTimeAddCardSheetCashTransfersOneTimeAddCardSheetCashTransfers(
          properties = propertyProvider.analyticsProperties.propertyMap,
        )
      },
    )
  }

  // Sends the event once when the screen enters composition.
  @Composable
  private fun ViewScreen(event: () -> Unit) {
    // Keying on Unit means the effect never restarts on recomposition; it runs again only if this
    // call leaves composition and later re-enters, as when a user navigates away from a screen and
    // back. Because the key never changes, the lambda captured at the first composition is the one
    // that runs, and event lambdas passed on later recompositions are not used.
    LaunchedEffect(key1 = Unit) {
      event()
    }
  }

  /**
   * Tap handlers send synchronously on each call with the provider's current property map, so two
   * taps send two events.
   */
  override fun tapButtonPlaidLinkNewAccountDetailsGetStarted(
    propertyProvider: BankingTransferAnalyticsPropertyProvider,
  ) {
    tracker.tapButtonCashTransfersPlaidLinkNewAccountDetailsSheetGetStartedCashTransfersPlaidLinkNewAccountDetailsSheetCashTransfers(
      properties = propertyProvider.analyticsProperties.propertyMap,
    )
  }

  override fun tapButtonOneTimeAddCardSheetAddDebitCard(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    tracker.tapButtonCashTransfersOneTimeAddCardSheetAddDebitCardCashTransfersOneTimeAddCardSheetCashTransfers(
      properties = propertyProvider.analyticsProperties.propertyMap,
    )
  }

  override fun tapButtonOneTimeAddCardSheetLater(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    tracker.tapButtonCashTransfersOneTimeAddCardSheetLaterCashTransfersOneTimeAddCardSheetCashTransfers(
      properties = propertyProvider.analyticsProperties.propertyMap,
    )
  }

  override fun tapButtonPlaidLinkPendingAccountDetailsSheetContinue(
    propertyProvider: BankingTransferAnalyticsPropertyProvider,
  ) {
    tracker.tapButtonCashTransfersPlaidLinkPendingAccountDetailsSheetContinueCashTransfersPlaidLinkPendingAccountDetailsSheetCashTransfers(
      properties = propertyProvider.analyticsProperties.propertyMap,
    )
  }

  override fun tapButtonSelectAccountSelect(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    tracker.tapButtonCashTransfersSelectAccountSelectCashTransfersSelectAccountCashTransfers(
      properties = propertyProvider.analyticsProperties.propertyMap,
    )
  }

  override fun tapButtonSelectAccountVerifyAccount(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    tracker.tapButtonCashTransfersSelectAccountVerifyAccountCashTransfersSelectAccountCashTransfers(
      properties = propertyProvider.analyticsProperties.propertyMap,
    )
  }

  override fun tapButtonSuccessDone(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    tracker.tapButtonCashTransfersSuccesseDoneCashTransfersSuccessCashTransfers(
      properties = propertyProvider.analyticsProperties.propertyMap,
    )
  }

  override fun tapButtonOverviewConfirm(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    tracker.tapButtonCashTransfersOverviewConfirmCashTransfersOverviewCashTransfers(
      properties = propertyProvider.analyticsProperties.propertyMap,
    )
  }

  override fun tapButtonOverviewCancel(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    tracker.tapButtonCashTransfersOverviewCancelCashTransfersOverviewCashTransfers(
      properties = propertyProvider.analyticsProperties.propertyMap,
    )
  }

  override fun tapButtonDetailSelectionNext(propertyProvider: BankingTransferAnalyticsPropertyProvider) {
    tracker.tapButtonCashTransfersDetailSelectionNextCashTransfersDetailSelectionCashTransfers(
      properties = propertyProvider.analyticsProperties.propertyMap,
    )
  }

  /**
   * Takes no provider, so this tap event carries no properties, unlike the tapButton methods above
   * it.
   */
  override fun tapButtonAddCardDetailsAddDebitCard() {
    tracker.tapButtonCashTransfersAddCardDetailsAddDebitCardCashTransfersAddCardDetailsCashTransfers()
  }

  /**
   * The deposit screens use the trailing-lambda form of ViewScreen and pass no properties; each of
   * these four fires once per entry into composition.
   */
  @Composable
  override fun ViewScreenDepositDetails() {
    ViewScreen { tracker.pageViewDetailsSelection() }
  }

  @Composable
  override fun ViewScreenDepositReview() {
    ViewScreen { tracker.pageViewDetailsConfirmation() }
  }

  @Composable
  override fun ViewScreenDepositSuccess() {
    ViewScreen { tracker.pageViewDepositSuccessUpdated() }
  }

  @Composable
  override fun ViewScreenDepositError() {
    ViewScreen { tracker.pageViewDepositError() }
  }

  /**
   * Tap counterparts for the deposit screens above; like them they carry no properties, and they
   * fire on every call.
   */
  override fun tapButtonDepositDetailsContinue() {
    tracker.tapDetailsSelectionPrimaryAction()
  }

  override fun tapButtonDepositReviewConfirm() {
    tracker.tapConfirmDetailsConfirmation()
  }

  override fun tapButtonDepositSuccessDone() {
    tracker.tapTransferSuccessDoneUpdated()
  }

  override fun tapButtonDepositErrorDone() {
    tracker.tapDepositErrorFundsPrimaryAction()
  }

  /**
   * These provider-less transfer screens send the CashTransfersUpdated catalog events, separate
   * from the provider-taking transfer view methods earlier in the class.
   */
  @Composable
  override fun ViewScreenTransferDetails() {
    ViewScreen {
      tracker.viewPageCashTransfersUpdatedDetailSelectionCashTransfersUpdatedDetailSelectionCashTransfersUpdated()
    }
  }

  @Composable
  override fun ViewScreenTransferReview() {
    ViewScreen {
      tracker.viewPageCashTransfersUpdatedOverviewCashTransfersUpdatedOverviewCashTransfersUpdated()
    }
  }

  /**
   * Chosen over the earlier overload only when called with no arguments, and it sends the
   * CashTransfersUpdated success event rather than the CashTransfers one.
   */
  @Composable
  override fun ViewScreenTransferSuccess() {
    ViewScreen {
      tracker.viewPageCashTransfersUpdatedSuccessCashTransfersUpdatedSuccessCashTransfersUpdated()
    }
  }

  @Composable
  override fun ViewScreenTransferError() {
    ViewScreen { tracker.pageViewTransferError() }
  }

  /**
   * Tap counterparts for the provider-less transfer screens; no properties, sent on every call.
   */
  override fun tapButtonTransferDetailsContinue() {
    tracker.tapButtonCashTransfersUpdatedDetailSelectionNextCashTransfersUpdatedDetailSelectionCashTransfersUpdated()
  }

  override fun tapButtonTransferReviewConfirm() {
    tracker.tapButtonCashTransfersUpdatedOverviewConfirmCashTransfersUpdatedOverviewCashTransfersUpdated()
  }

  override fun tapButtonTransferSuccessDone() {
    tracker.tapButtonCashTransfersUpdatedSuccessDoneCashTransfersUpdatedSuccessCashTransfersUpdated()
  }

  override fun tapButtonTransferErrorDone() {
    tracker.tapTransferErrorFundsPrimaryAction()
  }

  /**
   * The reauth sheet view is a plain function, not composable, so the caller must call it once
   * when the sheet appears; calling it from a composable body would resend it on each
   * recomposition.
   */
  override fun viewPlaidReauthSheet() {
    tracker.pageViewAccountReauthSheet()
  }

  override fun tapPlaidReauthSheetContinue() {
    tracker.tapAccountReauthSheetContinue()
  }
}
