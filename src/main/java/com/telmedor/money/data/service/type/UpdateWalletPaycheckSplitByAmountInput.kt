/*
 * Input holding one amount entry per paycheck split; any entry may be null.
 */
package com.telmedor.money.data.service.type

data class UpdateWalletPaycheckSplitByAmountInput(
  val amountInputs: List<WalletPaycheckSplitAmountInput?>,
)
