package com.telmedor.money.banking.earnedWageAccess.transfer.navigation

/**
 * Defines the navigation routes for the Repayment Account Balance Transfer flow
 * (deposit or withdrawal).
 */
enum class RepaymentAccountBalanceTransferRoute(val route: String) {
  // Screen for the user to enter the amount with the pre-selected direction to transfer
  TRANSFER_AMOUNT_SELECTION("transfer_amount_selection"),

  // Screen to show after a successful transfer
  SUCCESS("success");

  /**
   * Kept in one place so routes and argument readers agree; a mismatched key leaves the direction
   * unread.
   */
  companion object {
    // Navigation argument key for the transfer direction
    const val ARG_TRANSFER_DIRECTION = "direction"
  }
}
