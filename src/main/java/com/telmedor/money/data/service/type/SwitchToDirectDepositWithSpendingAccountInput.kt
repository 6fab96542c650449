/*
 * Immutable input value carrying only the identifier of the account to switch.
 */
package com.telmedor.money.data.service.type

data class SwitchToDirectDepositWithSpendingAccountInput(
  val `accountId`: kotlin.String,
)
