/*
 * Sealed set of transfer states, so a when over them can be exhaustive.
 */
package com.telmedor.android.banking.transfer.model

sealed interface TransferState {
    data object Idle : TransferState
    data object FetchingBalance : TransferState
    /**
     * Unlike the object states, this one carries an amount.
     */
    data class TransferPendingBalanceRetrieval(val amount: Double) : TransferState
    data object TransferringFunds : TransferState
    data object TransferComplete : TransferState
    data class Error(val type: TransferError) : TransferState
}
