package com.telmedor.money.banking.earnedWageAccess.transactions.viewModel

import androidx.compose.runtime.Stable

/**
 * Idle is also the state after a successful load; failures surface only as TransactionLoadFailure.
 */
internal sealed interface EarnedWageAccessTransactionHistoryState {

    /** General idle state, we're doing nothing. */
    @Stable
    data object Idle : EarnedWageAccessTransactionHistoryState

    /** Transactions are loading. */
    @Stable
    data object LoadingTransactions : EarnedWageAccessTransactionHistoryState

    /** There was a failure while fetching transactions. */
    @Stable
    data object TransactionLoadFailure : EarnedWageAccessTransactionHistoryState
}
