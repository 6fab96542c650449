/*
 * Input holding the repayment direct deposit amount as a Double.
 */
package com.telmedor.money.data.service.type

data class UpdateRepaymentDirectDepositInput(
  val amount: Double
)
