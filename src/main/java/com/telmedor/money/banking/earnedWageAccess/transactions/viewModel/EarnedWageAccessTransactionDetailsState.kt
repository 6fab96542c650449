/*
 * Load status for the transaction detail screen; Idle covers both the initial state and the state
 * after success.
 */
package com.telmedor.money.banking.earnedWageAccess.transactions.viewModel

sealed interface EarnedWageAccessTransactionDetailsState {
  data object Idle : EarnedWageAccessTransactionDetailsState

  data object LoadingTransaction : EarnedWageAccessTransactionDetailsState

  data object TransactionLoadFailure : EarnedWageAccessTransactionDetailsState
}
