/*
 * Implements DepositAnalytics by forwarding each call to the shared DepositCatalog without extra
 * properties, so every event carries only the catalog's fixed fields.
 */
package com.telmedor.android.banking.transfer.analytics

class DepositAnalyticsImpl : DepositAnalytics {

    /**
     * The catalog is fetched once when this object is built, so creating it also creates the
     * shared catalog if nothing did earlier.
     */
    private val tracker = DepositCatalog.require()

    override fun viewAccountSelection() = tracker.pageViewAccountSelection()
    override fun viewAmountInput() = tracker.pageViewAmountInput()
    /**
     * The success view goes to pageViewDepositSuccess, which reports the TransferSuccess page.
     */
    override fun viewDepositSuccess() = tracker.pageViewDepositSuccess()
    override fun viewTransferProcessing() = tracker.pageViewTransferProcessing()
    override fun viewAccountReauthSheet() = tracker.pageViewAccountReauthSheet()
    override fun tapAccountSelectionPrimaryAction() = tracker.tapAccountSelectionPrimaryAction()
    override fun tapAccountSelectionManageAccounts() = tracker.tapAccountSelectionManageAccounts()
    override fun tapAmountInputEditAccount() = tracker.tapAmountInputEditAccount()
    override fun tapAmountInputTransfer() = tracker.tapAmountInputTransfer()
    override fun tapTransferSuccessDone() = tracker.tapTransferSuccessDone()
    override fun tapAccountReauthSheetContinue() = tracker.tapAccountReauthSheetContinue()
}
