package com.telmedor.money.banking.earnedWageAccess.transfer.model

/**
 * Represents the necessary UI data for the Repayment Account Balance Transfer flow.
 *
 * This data class holds all the information required to display the transfer screen,
 * including the direction of the transfer, available funds, and details about
 * the source and destination accounts.
 */
data class RepaymentAccountBalanceTransferUI(
  val direction: RepaymentAccountBalanceTransferDirection,
  val availableToTransfer: Double,
  val sourceAccountName: String,
  val sourceAccountNumberLast4: String?,
  val destinationAccountName: String,
  val destinationAccountNumberLast4: String?,
)
