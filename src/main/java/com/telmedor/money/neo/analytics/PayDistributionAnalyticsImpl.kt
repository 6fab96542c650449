/*
 * Implements the pay distribution events by forwarding each call to one of two event catalogs.
 * Paycheck setup events go to the paycheck setup catalog, and the bank account connection events
 * go to the connect-bank-account catalog. Each method is a single pass-through with no state,
 * buffering or ordering of its own, so screens may call them in any order. The review and
 * customize screens log the V2 events, while the distribution overview methods log the events
 * without V2.
 */
package com.telmedor.money.neo.analytics

import com.telmedor.plaid.analytics.ConnectBankAccountCatalog

class PayDistributionAnalyticsImpl : PayDistributionAnalytics {
    /**
     * Both catalogs are fetched in property initializers, so they must be obtainable when this
     * object is constructed, not only when the first event fires.
     */
    private val catalog = PaycheckSetupCatalog.require()
    private val connectBankAccountCatalog = ConnectBankAccountCatalog.require()

    override fun viewPageDepositToSpendingSelection() {
        catalog.pageViewDepositToSpendingSelection()
    }

    override fun tapButtonDepositToSpendingConfirm(fullAmount: Boolean) {
        catalog.buttonTapDepositToSpendingSelectionContinue(fullAmount)
    }

    override fun viewPagePercentTowardsExternalAccountSelection() {
        catalog.viewPercentSelectionScreen()
    }

    /**
     * The percent is forwarded unchanged; no clamping or rounding happens here.
     */
    override fun tapButtonPercentSelectionConfirm(percent: Int) {
        catalog.tapPercentageSelectionContinue(percent)
    }

    override fun viewPageManualAccountEntry() {
        catalog.viewManualAccountEntryScreen()
    }

    override fun tapButtonManualAccountEntryConfirm() {
        catalog.tapAccountEntryAddAccount()
    }

    override fun viewPageDistributionOverview() {
        catalog.viewPayDistributionScreen()
    }

    override fun tapButtonDistributionOverviewConfirm(
        percentTowardsGustoDebit: Int,
        percentTowardsExternalAccount: Int
    ) {
        // The two percentages keep their order: the debit share first, then the external account
        // share.
        catalog.tapDistributionOverviewComplete(
            percentTowardsGustoDebit,
            percentTowardsExternalAccount
        )
    }

    override fun tapButtonDistributionOverviewEdit() {
        catalog.tapDistributionOverviewEdit()
    }

    override fun viewExternalCardPrompt() {
        catalog.viewExternalDebitUpsellScreen()
    }

    override fun tapExternalCardPromptAdd() {
        catalog.tapExternalDebitUpsellGetStarted()
    }

    override fun tapExternalCardPromptLater() {
        catalog.tapExternalDebitUpsellMaybeLater()
    }

    override fun viewExternalCardAddSuccess() {
        catalog.viewExternalDebitSuccessScreen()
    }

    override fun tapExternalCardAddSuccessContinue() {
        catalog.tapExternalDebitSuccessScreenContinue()
    }

    /**
     * Maps to the V2 pay distribution view, which is a different event from
     * viewPageDistributionOverview, so the two screens never share an event.
     */
    override fun viewReviewPaycheckPlan() {
        catalog.viewPayDistributionScreenV2()
    }

    override fun viewCustomizeAmounts() {
        catalog.viewPayDistributionEditScreenV2()
    }

    override fun tapReviewPaycheckPlanEdit() {
        catalog.tapDistributionOverviewEditV2()
    }

    /**
     * Uses the same argument order as tapButtonDistributionOverviewConfirm but sends the V2
     * completion event.
     */
    override fun tapReviewPaycheckPlanSave(percentTowardsGustoDebit: Int, percentTowardsExternalAccount: Int) {
        catalog.tapDistributionOverviewCompleteV2(percentTowardsGustoDebit, percentTowardsExternalAccount)
    }

    override fun tapCustomizeAmountsContinue() {
        catalog.continuePayDistributionEditScreenV2()
    }

    override fun viewAddBankAccountOptionSelection() {
        // Passes the fixed flag true as the first argument, the same value that
        // tapAddBankAccountContinue sends.
        connectBankAccountCatalog.viewPageExternalAccountTypeSelectionExternalAccountTypeSelectionConnectBankAccount(
            true
        )
    }

    override fun tapAddBankAccountContinue(selectedBankAccountOption: String) {
        // The flag comes first and the caller's option string second, unchanged.
        connectBankAccountCatalog.tapButtonExternalAccountTypeSelectionExternalAccountTypeSelectionConnectBankAccount(
            true,
            selectedBankAccountOption
        )
    }

    override fun startAddBankAccount(selectedBankAccountOption: String) {
        // The start and completion events send only the option string, without the leading true
        // flag used by the selection view and tap.
        connectBankAccountCatalog.customEventConnectBankAccountStartExternalAccountTypeSelectionConnectBankAccount(
            selectedBankAccountOption
        )
    }

    override fun connectBankAccountComplete(selectedBankAccountOption: String) {
        connectBankAccountCatalog.customEventConnectBankAccountCompletedExternalAccountTypeSelectionConnectBankAccount(
            selectedBankAccountOption
        )
    }

    /**
     * Kotlin overrides cannot redeclare default values, so the null defaults declared on the
     * interface apply to calls made through this class as well.
     */
    override fun exitPlaidLinkFlow(
        exitPoint: String?,
        institutionId: String?,
        institutionName: String?,
        errorCode: String?,
        errorMessage: String?
    ) {
        // orEmpty turns each null into an empty string, so the catalog always receives five
        // non-null strings. For example, a call with only errorCode = "E1" sends an empty exit
        // point, institution id, institution name and message, and "E1". As a result, a missing
        // value and an empty one arrive the same way.
        connectBankAccountCatalog.customEventPlaidSDKExitedPlaidSDKConnectBankAccount(
            exitPoint.orEmpty(),
            institutionId.orEmpty(),
            institutionName.orEmpty(),
            errorCode.orEmpty(),
            errorMessage.orEmpty()
        )
    }
}
