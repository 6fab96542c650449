package com.telmedor.money.banking.earnedWageAccess.transfer.model

/**
 * Defines the direction of a balance transfer for Repayment Account.
 */
enum class RepaymentAccountBalanceTransferDirection {
  /**
   * Chosen before the amount screen opens; the user enters only the amount.
   */
  DEPOSIT, // Moving money into the Repayment Account
  WITHDRAWAL // Moving money out of the Repayment Account
}
