package com.telmedor.plaid.view.addbankaccount.viewstate

/**
 * Part of the 'View State' architecture pattern for the 'Add Bank Account Screen'.
 *
 */
sealed class AddBankAccountOptionSelectionViewState {
    /**
     * These states are singletons with no data; only ErrorState holds a value.
     */
    object Initial : AddBankAccountOptionSelectionViewState()
    object PendingUpsert : AddBankAccountOptionSelectionViewState()
    object ConnectingToPlaid : AddBankAccountOptionSelectionViewState()
    object PendingStepUp : AddBankAccountOptionSelectionViewState()
    object UpsertComplete : AddBankAccountOptionSelectionViewState()
    /**
     * The message defaults to null, so an error state may carry no text.
     */
    data class ErrorState(val errorMessage: String? = null) : AddBankAccountOptionSelectionViewState()
}
