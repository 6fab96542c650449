package com.telmedor.money.banking.earnedWageAccess.transfer.model

/**
 * Sealed interface representing the various states of the Repayment Account balance
 * transfer (deposit/withdrawal) process in the UI.
 *
 * It covers the flow from initial account information loading to transfer completion
 * or various error states.
 * The 'Idle' state serves as the initial state when no transfer flow is active.
 */
sealed interface RepaymentAccountBalanceTransferState {
  /** Initial state, no transfer flow is actively in progress. */
  data object Idle : RepaymentAccountBalanceTransferState

  /** Actively fetching initial account information (e.g., balances, account details)
   * required for the transfer setup flow. */
  data object LoadingAccountInformation : RepaymentAccountBalanceTransferState

  /** A failure occurred while trying to load the necessary account information to start a transfer. */
  data object AccountLoadFailure : RepaymentAccountBalanceTransferState

  /** The actual transfer of funds is in progress. */
  data object TransferringFunds : RepaymentAccountBalanceTransferState

  /** The transfer process was completed successfully with the given amount. */
  data class TransferComplete(val amount: Double) : RepaymentAccountBalanceTransferState

  /** A failure specifically occurred during the fund transfer process. */
  data object TransferFailure : RepaymentAccountBalanceTransferState
}
