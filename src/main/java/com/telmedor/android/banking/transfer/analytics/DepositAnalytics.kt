/*
 * Declares the page-view and button-tap events of the Deposit flow without parameters, so callers
 * cannot attach extra event properties through it.
 */
package com.telmedor.android.banking.transfer.analytics

interface DepositAnalytics {
    fun viewAccountSelection()
    fun viewAmountInput()
    fun viewDepositSuccess()
    fun viewTransferProcessing()
    fun viewAccountReauthSheet()
    fun tapAccountSelectionPrimaryAction()
    fun tapAccountSelectionManageAccounts()
    fun tapAmountInputEditAccount()
    fun tapAmountInputTransfer()
    fun tapTransferSuccessDone()
    fun tapAccountReauthSheetContinue()
}
