/*
 * Lists six singleton states for a screen that loads its content and then updates a direct
 * deposit, with boolean checks for four of them.
 */
package com.telmedor.money.banking.directDeposit.vm

sealed interface DepositToSpendingSelectionViewModelState {
    data object LoadingUI : DepositToSpendingSelectionViewModelState
    data object UILoadError : DepositToSpendingSelectionViewModelState
    data object Idle : DepositToSpendingSelectionViewModelState
    data object UpdatingDirectDeposit : DepositToSpendingSelectionViewModelState
    data object DirectDepositUpdateFailed : DepositToSpendingSelectionViewModelState
    data object DirectDepositUpdateSuccess : DepositToSpendingSelectionViewModelState

    /**
     * Each check is a plain type test, so it is true for exactly one state.
     */
    fun isLoadingUI() = this is LoadingUI
    fun isDataFetchError() = this is UILoadError
    fun isUpdatingDirectDeposit() = this is UpdatingDirectDeposit
    fun isDirectDepositError() = this is DirectDepositUpdateFailed
}
